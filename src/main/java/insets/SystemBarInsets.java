package insets;

/**
 * The status bar height, the notch height and whether the window has a notch.
 */
public class SystemBarInsets {
    private int top;
    private int windowValue;
    private boolean supported;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getWindowValue() {
        return windowValue;
    }

    public void setWindowValue(int windowValue) {
        this.windowValue = windowValue;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }
}
