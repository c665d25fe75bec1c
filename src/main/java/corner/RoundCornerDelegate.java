/*
 * Keeps one clip path that is rebuilt whenever the bounds or the radii change. The host view calls
 * onLayout to set the size, then one of the draw hooks on each frame. beforeDispatchDraw saves the
 * canvas and must be paired with afterDispatchDraw, while beforeDraw clips without saving.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elmetix.sesameswipe.R;

/**
 * Rounds a view by clipping its drawing to a rounded rectangle of the view's size; the radius
 * comes from the corner_radius attribute or setCornerRadius.
 */
public class RoundCornerDelegate {
    private final View view;
    /**
     * Eight floats, an x and a y radius per corner, clockwise from the top-left, in the layout
     * Path.addRoundRect reads.
     */
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path path = new Path();

    public RoundCornerDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerDelegate);
        float radius = a.getDimension(R.styleable.RoundCornerDelegate_corner_radius, 0f);
        a.recycle();
        // The path built here uses empty bounds until onLayout runs, so anything drawn before the
        // first layout is clipped to an empty shape.
        setRadii(radius, radius, radius, radius);
    }

    public void beforeDraw(Canvas canvas) {
        // Nothing is saved here, so the clip stays on the canvas for the rest of that draw pass.
        canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Only width and height are used; the path is in the view's own coordinates, so its
        // position in the parent does not matter.
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    public void setCornerRadius(float cornerRadius) {
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        view.invalidate();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Each corner gets equal x and y radii; for example, a topRight of 8 puts 8 into
            // radii[2] and radii[3].
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        rebuildPath();
    }

    private void rebuildPath() {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
