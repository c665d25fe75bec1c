/*
 * Shows a native feed ad in a frame whose child layout, chosen by an attribute, holds the image
 * view the ad is measured from. The constructor reads styled attributes, evens out padding and,
 * unless auto-load is off, calls scheduleAd. scheduleAd checks a feature switch and a live host
 * activity, reads the tagged image view's size after a post, hides the frame, then hands the
 * sizes, adCode and this view to AdDisplayHelper. Ad events return through an inner listener that
 * forwards them to the optional one from setListener and hides the view on error.
 */
package app.sdk.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.nativead.AdListener2;
import app.ads3.SwitchUtil;
import app.ads3.ScreenUtils2;

import com.elmetix.sesameswipe.R;
import app.sdk.main.SdkApplication;
import app.common.ads.helper.AdDisplayHelper;

/**
 * <p>
 * 专用来显示 feed 广告
 * <p>
 * 所在的 activity 已销毁或正在结束时不会加载广告
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * 是否居中显示
     */
    private final boolean centerHorizontal;
    private boolean autoCache;
    /**
     * Optional outside listener; when null, ad events are handled only internally.
     */
    @Nullable
    private AdListener2 listener;
    /**
     * Slot code passed to the loader, from the attribute or setAdCode; the posted load reads the
     * field when it runs, so setAdCode before then still takes effect.
     */
    private String adCode;
    private boolean removeIfClicked;
    /**
     * 为 true 时不受开关限制，总是加载广告
     */
    @SuppressWarnings({"CanBeFinal", "FieldCanBeLocal"})
    private boolean ignoreAppOpen;
    /**
     * Child layout resource, default 0; it is both inflated as this view's content and passed to
     * the loader.
     */
    private int layoutId;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read before inflation because layoutId decides what gets inflated.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // Defaults to 5dp on every side when the attribute is absent.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils2.dpToPx(context, 5.0f));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        //如果子view里面放了一个ImageView来显示广告，这里会把它找出来，并最终加载到里面的
        LayoutInflater.from(context).inflate(layoutId, this);

        // A positive padding is applied evenly to all four sides; otherwise the larger of each
        // opposite pair is used on both, e.g. start 4 and end 10 give 10 on left and right.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }

        // Loading comes last so the child layout and padding are in place before the image view is
        // looked up.
        if (autoLoad) {
            scheduleAd();
        }
    }

    /**
     * 根据父容器的类型设置水平居中
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        // Only these three parent types are handled; other layout params are left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any background, from XML or set later, is removed once the view draws.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is written into the params before they reach the parent, so every
        // layout-params update keeps the view horizontally centered.
        if (centerHorizontal) {
            centerLayoutParams(params);
        }

        super.setLayoutParams(params);
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * 配置 adCode
     */
    @SuppressWarnings("unused")
    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void scheduleAd() {
        // Loading goes ahead when the switch is on or ignoreAppOpen overrides it; otherwise the
        // view keeps its current visibility.
        if (!(ignoreAppOpen || SwitchUtil.isFeatureOn())) {
            return;
        }

        Activity activity = null;
        // Only an Activity context can host the ad; any other context, like a destroyed or
        // finishing activity, skips loading.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // A GONE view gets no size in layout, so it is switched to INVISIBLE to let the image view
        // be measured while staying unseen.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        // The image view is found by a tag string from resources, searching this view and its
        // children, so the inflated layout is expected to hold an ImageView with that tag.
        ImageView ivAdImage = (ImageView) findViewWithTag(SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));

        Activity finalActivity = activity;
        // post runs the block later on the UI thread, after a layout pass has had the chance to
        // run, so width and height reflect the laid-out image view.
        ivAdImage.post(() -> {
            final int width = ivAdImage.getWidth();
            final int height = ivAdImage.getHeight();
            // Hidden again once the sizes are read; this class never sets it VISIBLE, so showing
            // it rests with the loader, which receives this view.
            setVisibility(View.GONE);
            AdDisplayHelper.loadFeedAdInternal(finalActivity, layoutId, this, removeIfClicked,
                    width, height, adCode, new AdListener2() {
                        @Override
                        public void onAdError(int errorCode, String error) {
                            String.format("errorCode: %d, error:%s", errorCode, error);
                            // A failed load hides the view before the outside listener is told.
                            setVisibility(View.GONE);
                            if (listener != null) {
                                listener.onAdError(errorCode, error);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            // The listener field is read at event time, so one set after
                            // scheduling still receives show and click events.
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onAdClick() {
                            if (listener != null) {
                                listener.onAdClick();
                            }
                        }
                    });
        });
    }

}
