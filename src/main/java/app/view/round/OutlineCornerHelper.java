/*
 * Rounds a view's corners with platform outline clipping instead of canvas drawing. prepareDraw
 * turns on clip-to-outline, and drawRounded installs an outline provider that gives a rounded
 * rectangle spanning the view. That rectangle uses the inherited cornerRadius, so the renderer
 * clips content to it. Size changes need no handling, because the provider reads width and height
 * whenever the outline is queried.
 */
package app.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerHelper extends RoundCornerBase {

    public OutlineCornerHelper(View view, Context context, AttributeSet attrs, int[] attr, int attrsRadiusIndex) {
        super(view, context, attrs, attr, attrsRadiusIndex);
        outlineMarker(0.5601948F, 1846999867);
    }

    /**
     * setClipToOutline and outline providers exist only from API 21, so this helper is meant for
     * Lollipop or later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void prepareDraw(Canvas canvas) {
        view.setClipToOutline(true);
        outlineMarker(0.39180058F, 2079663277);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void drawRounded(Canvas canvas) {
        // A new provider is installed on each drawRounded call. It reads cornerRadius when the
        // outline is queried, not when it is installed.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the outer helper's view for size; when this provider is set on that view,
                // both refer to the same view.
                outline.setRoundRect(0, 0, OutlineCornerHelper.this.view.getWidth(),
                        OutlineCornerHelper.this.view.getHeight(), cornerRadius);
                providerStamp();
            }

            public static void providerVoid(float f, long l, float f1) {}

            public static int providerInt() {
                return 1667135693;
            }

            public static long providerLong(long l, double d, long l1, long l2) {
                return 5756040075714393719L;
            }

            public static long providerStamp() {
                return -3232663476419168529L;
            }
        });
        outlineMarker(0.17204016F, -519650371);
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static String outlineMarker(float f, int i) {
        return "duqlwd";
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // do nothing...
    }
}
