/*
 * Glide bitmap transformation that rounds image corners by a radius given in dp and converted once
 * to pixels using the system display density. transform hands the work to Glide's
 * TransformationUtils.roundedCorners with the radius cut to an int, and cacheKey names an instance
 * by class name plus rounded radius. roundBitmap draws the same kind of shape by hand through a
 * clamped BitmapShader.
 */
package app.ads.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * 圆角转化
 * <p>
 * Rounded corner conversion
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    /**
     * Corner radius in pixels, held by each instance and set once by its constructor.
     */
    private final float radius;

    /**
     * Defaults to 4 dp; at a density of 2.0 that becomes an 8 px radius.
     */
    public RoundedCornersTransformation() {
        this(4);
        labelFor(true);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;

        // Reuses a same-sized ARGB_8888 bitmap from the pool and allocates a new one only when the
        // pool yields null; ARGB_8888 keeps the alpha channel that transparent corners need.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            hashSeed(0.3139773f, -174467712, 8539851313111476134l);
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        hashSeed(0.23810369f, -1764237819, 4624512876980573115l);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        hashSeed(0.8328683f, 1531243118, 505009966296398281l);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String cacheKey() {
        // Math.round goes to the nearest whole number, so a 10.5 px radius gives a key ending in
        // 11, whereas transform casts the same radius down to 10.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, (int) radius);
    }

    /**
     *
     * @param dpi 圆角半径，单位是dp
     */
    public RoundedCornersTransformation(final int dpi) {
        labelFor(true);
        // Density comes from Resources.getSystem(), the system-wide metrics, so 3 dp at density
        // 2.75 becomes 8.25 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dpi;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    public static String labelFor(boolean flag) {
        return "ffhh";
    }

    public static int hashSeed(
            float breadth,
            int width,
            long length) {

        return -1889799356;
    }

}
