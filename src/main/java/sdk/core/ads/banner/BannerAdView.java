/*
 * Hosts an auto-showing banner ad in a FrameLayout, reading corner radius, gravity, ad code,
 * padding, an auto-load flag and a reload interval from XML attributes. loadAd is the one path to
 * a request: it checks whether ads are allowed, requires a live ComponentActivity, throttles to
 * one request per interval, sends the request through the account request sender and reschedules
 * itself on a main-thread handler. A lifecycle observer that loadAd registers restarts loading on
 * resume and cancels queued reloads on pause. Detaching cancels those reloads and unregisters the
 * observer.
 */
package sdk.core.ads.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AdCallbacks;

import account.AccountManager;

import app.util2.ScreenUtils2;

import app.reward.AdRequestBuilder;

import com.elmetix.sesameswipe.R;

public class BannerAdView extends FrameLayout {

    /**
     * White fill paint used only by dispatchDraw to paint the rounded backdrop behind the ad.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int gravity;
    /**
     * Width in pixels forced on every measure pass; it is final, so it is set once in the
     * constructor and never recomputed, even if the screen width later changes.
     */
    private final int contentWidth;

    private String adCode;
    /**
     * Main-thread handler whose only posts are delayed loadAd calls, so
     * removeCallbacksAndMessages(null) cancels every queued reload at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Uptime in milliseconds of the last request sent; 0 means no request yet, which lets the
     * first loadAd skip the throttle.
     */
    private long lastLoadTime;
    /**
     * Milliseconds between reloads, 30000 by default; a value of 0 or less turns off both the
     * throttle and the periodic reload.
     */
    private long interval;
    /**
     * Non-null only while registered on the activity lifecycle; loadAd uses null to decide whether
     * to register one.
     */
    private LifecycleEventObserver lifecycleObserver;
    private AdCallbacks.CloseCallback listener;
    private boolean ignoreAppOpen;
    private final int cornerRadius;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = a.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = a.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Falls back to 5dp when the padding attribute is absent, so the else branch below runs
        // only when the attribute is set to 0 or less.
        int padding = a.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dpToPx(context, 5f));
        boolean autoLoad = a.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = a.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        a.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Keeps the view's existing padding but makes it symmetric by taking the larger side
            // of each pair; for example, start 4px and end 10px both become 10px.
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingTopBottom = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, paddingTopBottom, padding, paddingTopBottom);
        }
        final int screenWidth = ScreenUtils2.getScreenWidth(context);
        // Example: a 1080px-wide screen at density 3 gives 1080 - 228 = 852px, and with the
        // default 5dp (15px) padding on each side contentWidth becomes 882px.
        final int scaleWidthBy16_9 = screenWidth - ScreenUtils2.dpToPx(context, 76f);
        contentWidth = scaleWidthBy16_9 + getPaddingStart() + getPaddingEnd();
        // Auto-load runs during construction, so it only does anything when the inflating context
        // is already a live ComponentActivity.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Registered by loadAd. Resuming restarts the reload cycle, still subject to the throttle, and
     * pausing drops any queued reload so none fires while paused.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called from setLayoutParams. LinearLayout and FrameLayout params take the gravity as is.
     * RelativeLayout params only get a centre-horizontal rule when gravity is exactly
     * CENTER_HORIZONTAL. Any other params type is left unchanged.
     */
    private void applyGravity(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).gravity = gravity;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            final int height = getHeight();
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                // Drawn before the children so the ad paints on top. The width is contentWidth
                // rather than getWidth, and nothing is drawn while the height is no more than the
                // vertical padding.
                canvas.drawRoundRect(0, 0, contentWidth, height, cornerRadius, cornerRadius, paint);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels queued reloads and unregisters the observer; nulling the field means a later
        // loadAd registers a fresh one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            // Drop any background set on this view
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is ignored: width is always exactly contentWidth, while
        // the height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Takes effect on the next loadAd; a reload that is already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before the superclass stores them, so the parent lays
        // the view out with it.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.CloseCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Loads only when ads are allowed for the account or the view ignores that check, and only
        // from a ComponentActivity that is neither finishing nor destroyed. Otherwise the call
        // does nothing and schedules nothing.
        if (ignoreAppOpen || AccountManager.getInstance().isAdAllowed()) {
            ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                final long currentTime = SystemClock.uptimeMillis();
                // A call inside the interval is deferred to the moment the interval ends. Example:
                // interval 30000, last load at 100000 and call at 110000 give a delay of 30000 -
                // 110000 + 100000 = 20000ms. Any earlier pending post is replaced, so only one
                // reload stays queued.
                if (lastLoadTime != 0 && currentTime - lastLoadTime < interval && interval > 0) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this::loadAd, interval - currentTime + lastLoadTime);
                    return;
                }
                lastLoadTime = SystemClock.uptimeMillis();
                // The request carries the current ad code and the listener; either may be null if
                // it was never set.
                AccountManager.getRequestSender().bindBanner(new AdRequestBuilder(activity, this).setAdCode(adCode)
                        .setAutoShow(true), listener);
                // The observer is added on the first actual load, and again after a detach removed it.
                if (lifecycleObserver == null) {
                    lifecycleObserver = this::onLifecycleEvent;
                    activity.getLifecycle().addObserver(lifecycleObserver);
                }
                // Queues the next periodic reload a full interval ahead, replacing any pending
                // one.
                if (interval > 0) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(this::loadAd, interval);
                }
            }
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Asks for a load with the new code at once, but the throttle in loadAd can defer it until
        // the interval has passed.
        loadAd();
    }

    public static String label(long first, long second) {
        return "ovxjva";
    }

    public static double ratio() {
        return 0.8984028792541499;
    }

    public static String code() {
        return "hobfdfyckc";
    }
}
