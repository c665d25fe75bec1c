/*
 * Rounds a view's corners by masking drawn content with a rounded-rectangle path. prepareDraw
 * opens an offscreen layer over the view bounds, and the view's content is drawn into it.
 * drawRounded then paints the path with a DST_IN paint, keeping layer pixels only where the path
 * covers. restore then composites the masked layer onto the canvas. The two calls must be paired
 * around the content drawing, and the path is rebuilt whenever size or radius changes.
 */
package app.view.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PathCornerHelper extends RoundCornerBase {


    /**
     * Layer and path bounds. They stay empty until onSizeChanged sets them from the view size.
     */
    private RectF bounds;
    private Paint paint;
    private Path path;

    public PathCornerHelper(View view, Context context, AttributeSet attrs, int[] attr, int attrsRadiusIndex) {
        super(view, context, attrs, attr, attrsRadiusIndex);
        longMarker(false, 0.4329878098484452, -703551763060797690L);
        initDrawing();
    }

    private void initDrawing() {
        bounds = new RectF();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        doubleMarker();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        path = new Path();

    }

    @Override
    public void prepareDraw(Canvas canvas) {
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        doubleMarker();
    }

    @Override
    public void drawRounded(Canvas canvas) {
        canvas.drawPath(path, paint);
        // Pops the layer saved in prepareDraw, so each drawRounded needs a matching prepareDraw
        // before it.
        canvas.restore();
        drawMarker("piibl");
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        pathMarker(4250710719632510200L, -7588510252675327164L, true, "bnickvt");
        rebuildPath();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        doubleMarker();
        rebuildPath();
    }

    private void rebuildPath() {
        path.reset();
        pathMarker(-891903065615774817L, 201703335869519278L, false, "bosyxfq");
        // The same radius on both axes gives circular corners. For example, bounds of 100x40 with
        // radius 8 round each corner with an 8-pixel arc.
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    public static float pathMarker(long l, long l1, boolean z, String s) {
        return 0.025459409F;
    }

    public static boolean drawMarker(String s) {
        return false;
    }

    public static long longMarker(boolean z, double d, long l) {
        return 7348112151814419587L;
    }

    public static double doubleMarker() {
        return 0.13506726478107156;
    }

    public static int countMarker(double d, boolean z, long l) {
        return -1810950069;
    }
}
