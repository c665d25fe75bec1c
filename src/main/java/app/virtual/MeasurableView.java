/*
 * Declares the measure-and-layout contract of a view-like object, exposing its measured width and
 * height and letting a caller set them directly.
 */
package app.virtual;

public interface MeasurableView {
    void measure(int width, int height);

    void layout(int l, int t, int r, int b);

    int getComMeasuredHeight();

    int getComMeasuredWidth();

    void setMeasuredSize(int w, int h);

    void onLayout(boolean changed, int l, int t, int r, int b);
}
