/*
 * Holds only a two-value direction enum.
 */
package app.client.main.module.ui.view;

/**
 * The directions whose switch map DirectionalView$2 holds.
 */
public class DirectionalView {
    public enum Direction {
        FORWARD,
        REVERSE
    }
}
