/*
 * Implementers need only the one-radius method, since the four-radius default collapses to the
 * top-left value unless it is overridden.
 */
package corner;

/**
 * A view whose corners are rounded to a radius in pixels.
 */
public interface RoundCornerView {

    void setCornerRadius(float radius);

    /**
     * Radii clockwise from the top-left corner; views that round one radius take the top-left one.
     */
    default void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setCornerRadius(topLeft);
    }
}
