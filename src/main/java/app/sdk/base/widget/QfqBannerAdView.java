/*
 * Shows a banner ad inside this layout and reloads it on a timer tied to the host activity's
 * lifecycle. scheduleRefresh is the single entry point: it either defers itself until the refresh
 * interval has passed since the last load, or, on first use, waits for one layout pass so the slot
 * can be sized to the screen width and this view's measured height, creates the loader and
 * registers a resume/pause observer. loadBanner then rebinds the ad, maps ad events to the
 * VisibilityCallback and posts the next scheduleRefresh. Pending refreshes live on one main-thread
 * handler, which pause, detach and stopRefresh clear.
 */
package app.sdk.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.sdk.ad.data.bean.AdSlot2;

import com.elmetix.sesameswipe.R;

import app.ads3.ScreenUtils2;

import app.bridge.AdUtils;

import ads2.AdLoader;
import manager.AdManager2;

/**
 * 横幅广告组件，封装轮播刷新、生命周期管理和可见性回调逻辑
 */
public class QfqBannerAdView extends RelativeLayout {

    private final String bannerAdCode;
    private final Handler handler;
    /**
     * Milliseconds between reloads; 30000 unless the layout attribute overrides it.
     */
    private long refreshInterval;
    /**
     * Uptime in ms of the last loadBanner call; 0 means no load yet, or a reset by stopRefresh,
     * and either way the throttle in scheduleRefresh is skipped.
     */
    private long lastRefreshTime;
    /**
     * Created once, on the first layout after scheduleRefresh, then reused across reloads and
     * reattachments.
     */
    private AdLoader bannerAd;
    private LifecycleEventObserver lifecycleObserver;
    private VisibilityCallback callback;

    public QfqBannerAdView(Context context) {
        this(context, null);
    }

    public QfqBannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqBannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqBannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        handler = new Handler(Looper.getMainLooper());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);

        refreshInterval = typedArray.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        // May be null when the attribute is absent; it is passed into the ad slot as is.
        bannerAdCode = typedArray.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadBanner =
                typedArray.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        typedArray.recycle();
        // Auto-load defaults to off, so without the attribute the host must call scheduleRefresh
        // or setRefreshInterval to show anything.
        if (autoLoadBanner) {
            scheduleRefresh();
        }
    }

    public void setCallback(VisibilityCallback callback) {
        this.callback = callback;
    }

    public void setRefreshInterval(long refreshInterval) {
        this.refreshInterval = refreshInterval;
        // Re-evaluates at once with the new interval: lowering it to 10000 when 12000 ms have
        // passed loads now, while with 5000 ms passed it re-posts for the remaining 5000.
        scheduleRefresh();
    }

    public void scheduleRefresh() {
        long currentTime = SystemClock.uptimeMillis();
        // Throttle: with interval 30000 and the last load 10000 ms ago, pending posts are dropped
        // and one retry is posted 20000 ms out, so repeated calls collapse into a single reload.
        if (lastRefreshTime != 0L && currentTime - lastRefreshTime < refreshInterval) {
            // 防重复刷新
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::scheduleRefresh,
                    refreshInterval - (currentTime - lastRefreshTime));
            return;
        }
        Context context = getContext();
        // Only FragmentActivity hosts are handled because the observer below needs its Lifecycle;
        // other contexts get no ad and no callback.
        if (!(context instanceof FragmentActivity)) return;
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) return;

        if (bannerAd == null) {
            // Waits for a layout pass so getMeasuredHeight is known before the slot is sized.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself at once; the null check covers several listeners
                    // queued by repeated calls before the first layout, so only the first creates
                    // a loader.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (bannerAd != null) return;
                    FragmentActivity activity = (FragmentActivity) context;
                    int screenWidth = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
                    int bottomTabHeight = getMeasuredHeight();
                    AdSlot2 adSlot = new AdSlot2.Builder()
                            .adCode(bannerAdCode)
                            .adViewAcceptedSize(screenWidth, bottomTabHeight)
                            .userId(AdUtils.getDeviceToken())
                            .build();
                    bannerAd = AdManager2.getInstance().createLoader(adSlot, activity);

                    // Resume restarts the refresh cycle, subject to the throttle, and pause drops
                    // pending refreshes, so no reload is posted while the activity is paused.
                    if (lifecycleObserver == null) {
                        lifecycleObserver = (source, event) -> {
                            if (event == Lifecycle.Event.ON_RESUME) {
                                scheduleRefresh();
                            } else if (event == Lifecycle.Event.ON_PAUSE) {
                                handler.removeCallbacksAndMessages(null);
                            }
                        };
                        activity.getLifecycle().addObserver(lifecycleObserver);
                    }

                    // 请求广告
                    loadBanner();
                }
            });
        } else {
            loadBanner();
        }
    }

    private void loadBanner() {
        // No loader yet means nothing can show, so the host is told the banner is hidden.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }
        // Stamped before binding so the throttle counts from the request, not from when the ad
        // appears.
        lastRefreshTime = SystemClock.uptimeMillis();
        // Releases the previous ad before binding a new one into this same view.
        bannerAd.release();
        bannerAd.bindView(this, new AdLoader.AdLoadListener() {

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdDismiss() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int code, String message) {

                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });
        // 设置广告刷新时间
        handler.removeCallbacksAndMessages(null);
        // Replaces any pending post; since lastRefreshTime was just stamped, this call runs after
        // the full interval, passes the throttle and reloads again.
        handler.postDelayed(this::scheduleRefresh, refreshInterval);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers the observer that detach removed; before the first load it is still null
        // and nothing is added.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Detach stops the cycle and unhooks the observer; the loader is released but kept, so a
        // later attach and resume reuse it through loadBanner.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        AdLoader ad = bannerAd;
        if (ad != null) {
            ad.release();
        }
        super.onDetachedFromWindow();
    }

    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        // Resetting to 0 lets the next scheduleRefresh load immediately; an ON_RESUME event still
        // restarts the cycle while the observer is registered.
        lastRefreshTime = 0L;
    }

    public interface VisibilityCallback {
        void onVisibilityChanged(boolean isVisible);
    }
}
