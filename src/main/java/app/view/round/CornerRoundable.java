package app.view.round;

import android.graphics.Canvas;

public interface CornerRoundable {

    /**
     * Prepares the canvas before the content is drawn.
     */
    void prepareDraw(Canvas canvas);

    /**
     * Applies the rounded corners after the content is drawn.
     */
    void drawRounded(Canvas canvas);

    /**
     * Gives implementations a chance to rebuild any shape that depends on the view size.
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);

    /**
     * The radius is in pixels.
     */
    void setCornerRadius(float cornerRadius);
}
