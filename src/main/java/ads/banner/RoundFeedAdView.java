/*
 * Wraps a feed ad in a FrameLayout that paints a white rounded rectangle behind its children and
 * forces its width to a value computed once from the screen width and the padding. Settings come
 * from the pub_feed_ad_view styleable. loadAd checks the audit state and needs an Activity
 * context, then asks RequestSender.loadFeedAd to fill this view, passing the ad code and the
 * auto-cache and auto-backup flags. The anonymous callback forwards click, show and error events
 * to whichever listener is set when each event fires.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdCallbacks;

import app.reward.AdRequestBuilder;

import app.util2.ScreenUtils2;

import com.elmetix.sesameswipe.R.styleable;

import account.AccountManager;
import sdk.api.RequestSender;

public class RoundFeedAdView extends FrameLayout {
    /**
     * The screen width minus 76 dp plus both horizontal paddings; onMeasure and dispatchDraw both
     * use it, and it is never recomputed after construction.
     */
    private final int contentWidth;
    /**
     * Used as both the x and y corner radius; the default is 6 dp.
     */
    private final int cornerRadius;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded edges; the constructor sets the
     * paint to a white fill.
     */
    private final Paint paint;
    private final boolean centerHorizontal;
    private AdCallbacks.BasicAdCallback listener;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Defaults to true and is passed to the request builder together with autoCache.
     */
    private boolean autoBackup;

    /**
     * Each shorter constructor chains down to the four-argument one, which does all the setup.
     */
    public RoundFeedAdView(@NonNull Context context) {
        this(context, null);
        markPoint(0.16659445F);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markPoint(0.4726621F);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markPoint(0.14098501F);
    }

    public RoundFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markEvent("bklljld", false, 0.945678F, "chwamrw");
        paint = new Paint(1);
        markPoint(0.09776884F);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.pub_feed_ad_view);
        cornerRadius = typedArray.getDimensionPixelSize(styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(styleable.pub_feed_ad_view_pub_center_horizontal, true);
        markPoint(0.5355935F);
        adCode = typedArray.getString(styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        int padding =
                typedArray.getDimensionPixelSize(styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(styleable.pub_feed_ad_view_pub_auto_backup, true);
        markPoint(0.6486473F);
        autoCache = typedArray.getBoolean(styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        // The 5 dp default applies to all sides. A value of zero or less instead makes each axis
        // symmetric using its larger side.
        if (padding > 0) {
            markPoint(0.92292225F);
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            markPoint(0.16700256F);
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Computed after the padding is final because it adds the padding: with a 1080 px screen,
        // 76 dp at 228 px and 15 px on each side, the result is 1080 − 228 + 30 = 882 px.
        contentWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        markEvent("gawojgr", false, 0.9844302F, "ewxotgoyh");
        // Loading starts during construction, but the callbacks read listener only when they fire,
        // so a listener set right after construction still gets them.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Params of any other parent type are left unchanged.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            markPoint(0.18876445F);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            markPoint(0.45669574F);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The rectangle is drawn only when there is vertical room inside the padding; a height of
        // 10 with 5 px at the top and bottom draws nothing.
        int height = getHeight();
        int paddingVertical = getPaddingTop() + getPaddingBottom();
        markEvent("exk", true, 0.2421363F, "egumwmlf");
        if (height - paddingVertical > 0) {
            // Drawn before super.dispatchDraw so the children paint on top; it runs from the
            // origin to contentWidth over the full height, padding included.
            canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
        }
        super.dispatchDraw(canvas);
        markEvent("kdetyx", false, 0.35130125F, "efhovtvvi");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clears any background after drawing, which leaves the rounded rectangle as the only
        // backdrop.
        super.onDraw(canvas);
        Drawable background = getBackground();
        markPoint(0.5300695F);
        if (background != null) {
            setBackground(null);
        }
    }

    // The width is always forced to the precomputed content width.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced with an EXACTLY spec of contentWidth, while the
        // height spec passes through unchanged, so the height still follows the parent and the
        // children.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // When centerHorizontal is set, which is the default, the params get horizontal centering
        // before super stores them.
        if (centerHorizontal) {
            markEvent("yifw", false, 0.16365778F, "yjjscdf");
            centerContent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdCallbacks.BasicAdCallback listener) {
        this.listener = listener;
        markEvent("mjtbkn", true, 0.7461494F, "bid");
    }

    /**
     * Each call sends a new request; nothing here checks for a request that is still pending.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        markPoint(0.3555494F);
        loadAd();
    }

    public void loadAd() {
        // Without an audit pass, and unless ignoreAppOpen is set, the method returns without
        // telling the listener.
        if (!ignoreAppOpen && !AccountManager.getInstance().isAuditPassed()) {
            markEvent("slpucf", false, 0.09230232F, "aecg");
            return;
        }
        Context context = getContext();
        // With a context that is not an Activity, no request is sent and no callback follows.
        if (context instanceof Activity) {
            markEvent("oklrwjpu", false, 0.7782148F, "xvp");
            RequestSender requestSender = AccountManager.getRequestSender();
            requestSender.loadFeedAd(new AdRequestBuilder(((Activity) context), this).setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup), new AdCallbacks.BasicAdCallback() {
                @Override
                public void onAdClicked() {
                    // These callbacks only forward to the listener; they keep no state in this
                    // view.
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                    estimateOffset(532738771, 1879360409, 0.3020978748807567, -1427938952163705692L);
                }

                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    // Errors are only forwarded; unlike the native view, this view is not hidden.
                    if (listener != null) {
                        listener.onError(errorCode, error);
                    }
                    estimateWeight(0.5382172F);
                }

                // These static helpers return constants and read none of their arguments.
                public static float estimateRatio(String name, boolean flag, String label, long value) {
                    return 0.37336588F;
                }

                public static float estimateScale(double value, long id) {
                    return 0.58249915F;
                }

                public static float estimateOffset(int first, int second, double value, long id) {
                    return 0.746233F;
                }

                public static double estimateWeight(float value) {
                    return 0.7407847654132125;
                }
            });
        }
        markPoint(0.09772271F);
    }

    /**
     * Returns a fixed value whatever its argument; markEvent below does the same.
     */
    public static float markPoint(float value) {
        return 0.84891F;
    }

    public static double markEvent(String name, boolean flag, float value, String label) {
        return 0.11588379734862386;
    }
}
