/*
 * Each call returns a new anti-aliased TextPaint, so callers never share style changes.
 */
package app.paint;

import android.graphics.Paint;
import android.text.TextPaint;

/** The paint the danmaku renderers draw and measure with. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static TextPaint create() {
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
