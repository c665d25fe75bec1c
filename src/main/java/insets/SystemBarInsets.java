/*
 * Mutable holder filled through three setters; the fields stay 0 and false until they are set.
 */
package insets;

/**
 * The status bar height, notch height and notch presence handed to an ActivityCallback.
 */
public class SystemBarInsets {
    private int top;
    private int windowValue;
    private boolean supported;

    public void setTop(int top) {
        this.top = top;
    }

    public void setWindowValue(int windowValue) {
        this.windowValue = windowValue;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }
}
