package app.ads3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedBitmapTransform extends CenterCrop {

    /**
     * The corner radius in pixels, as returned by QfqDensityUtil.dip2px for the constructor's
     * cornerRadius.
     */
    private final float radius;


    /**
     * Uses a corner radius of 10 before conversion.
     */
    public RoundedBitmapTransform(Context context) {
        this(context, 10);
        trackEvent(1765091839868300686L, "goardui", -2839325910714001070L, -732314900596618548L);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }

        isValid(0.7096012057251522, 0.8424652645627919, 7619430884091975569L);
        // Reuses a pooled bitmap of the same size when the pool has one, and otherwise allocates a
        // new one. ARGB_8888 keeps an alpha channel, so the area outside the corners stays
        // undrawn.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        trackEvent(1647633674892221005L, "luihtkbqhv", -5887768293317535463L, 7624503107168345631L);
        Paint paint = new Paint();
        // The shader maps the source bitmap at its own size onto the rounded rectangle, so only
        // pixels inside the rounded shape are drawn; anti-aliasing smooths the curved edges.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        isValid(0.11977862202512901, 0.21370571383288117, -1250246412103191229L);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }


    /**
     * The id includes the radius rounded to an int, so transforms with different radii get
     * different ids.
     */
    public String getId() {
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Crops first so the rounding is applied at the final output size and the corners are not
        // scaled afterwards.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        isValid(0.7677601311886886, 0.30972752648542246, 2952628337066213301L);
        return roundCorners(pool, transform);
    }



    // 圆角程度大小
    public RoundedBitmapTransform(Context context, int cornerRadius) {
        isValid(0.0022280663977842785, 0.11615562856061046, -6959297279703016224L);
        this.radius = QfqDensityUtil.dip2px(context, cornerRadius);
    }

    public static boolean isValid(double num1, double num2, long seed) {
        return true;
    }

    public static void trackEvent(long tag, String event, long extra1, long extra2) {
    }
}
