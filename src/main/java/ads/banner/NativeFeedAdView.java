/*
 * Hosts a native feed ad inside a layout that is inflated from a resource set in XML, and finds
 * the main image and call-to-action views by string tags. Loading starts in scheduleSizeLoad,
 * which waits for a layout pass, reads the main image's size and passes it to loadAd. loadAd fills
 * in missing dimensions, checks the audit state and the hosting Activity, then asks RequestSender
 * for a native feed ad. The anonymous callback stores the returned TTFeedAd, fills the
 * call-to-action views and forwards events to the listener. loadAd, the callback and reportError
 * share the ready flag, so only one request runs at a time.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import ads.AdCallbacks;

import ads.StringUtils2;

import app.reward.AdRequestBuilder;

import app.util2.ScreenUtils2;

import com.elmetix.sesameswipe.R.string;
import com.elmetix.sesameswipe.R.styleable;

import account.AccountManager;
import sdk.api.RequestSender;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends FrameLayout {
    /**
     * Read once in the constructor, with a default of true; when set, setLayoutParams centers this
     * view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the audit check on AccountManager and sends a request even before
     * the audit has passed.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private AdCallbacks.InteractionCallback listener;
    /**
     * The ad currently shown; loadAd destroys it before a new request, and onDetachedFromWindow
     * destroys it when the view leaves the window.
     */
    private TTFeedAd feedAd;
    private int layoutId;
    private boolean removeIfClicked;
    /**
     * This and the two call-to-action views below are found by tag after inflation, and each may
     * be null when the layout lacks the tag; onAdShow checks each one before using it.
     */
    private View ctaImageView;
    private View ctaTextView;
    private LottieAnimationView ctaLottieView;
    /**
     * Read from XML with a default of false; when true, reportError sets the view to GONE on any
     * failure.
     */
    private boolean hideOnError;
    /**
     * loadAd sets this to false when it starts a request; reportError, the Activity check and a
     * successful onAdShow set it back to true. While it is false, loadAd rejects calls with error
     * code 0, and if no callback ever arrives it stays false.
     */
    private boolean ready = true;//是否加载完成

    /**
     * Passes null attributes, so every styleable default applies, including a layout id of 0.
     */
    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
        percentage(-7533597514534227320L, false, 1063891548, 1357514950849396540L);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(2715283572365314585L, "gvnyqtuvl", 296148681, 0.4597944F);
    }

    /**
     * All settings are read and the TypedArray is recycled before inflation, because the layout to
     * inflate comes from those attributes.
     */
    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSessionId();
        TypedArray attributes = context.obtainStyledAttributes(attrs, styleable.pub_native_feed_ad_view);
        centerHorizontal = attributes.getBoolean(styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = attributes.getString(styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = attributes.getBoolean(styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        checkFlag(true, 0.71103036F, 0.22854507783535039);
        int padding =
                attributes.getDimensionPixelSize(styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));
        boolean autoLoad = attributes.getBoolean(styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = attributes.getBoolean(styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = attributes.getResourceId(styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        getSessionId();
        removeIfClicked = attributes.getBoolean(styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = attributes.getBoolean(styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        attributes.recycle();
        checkFlag(false, 0.67682815F, 0.93662629863587);
        // The layout id has no default resource, so the XML must set pub_native_ad_layout_id; the
        // layout is attached to this view, which lets the tag lookups just below find its
        // children.
        LayoutInflater.from(context).inflate(layoutId, this);
        ctaTextView = findViewWithTag(getResources().getString(string.qfq_tag_gm_native_callToActionTextView));
        ctaImageView = findViewWithTag(getResources().getString(string.qfq_tag_gm_native_callToActionImageView));
        ctaLottieView = findViewWithTag(getResources().getString(string.qfq_tag_gm_native_callToActionLav));
        checkState();
        // The default is 5 dp, so padding is uniform unless the attribute is set to zero or less.
        // In that case each axis takes the larger of its two sides: start 4 px and end 10 px both
        // become 10 px.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            checkState();
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        // Loading from the constructor goes through scheduleSizeLoad, so the request waits for the
        // first layout. A later setAdCode schedules a second load, and loadAd rejects it if the
        // first is still pending.
        if (autoLoad) {
            scheduleSizeLoad();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; params from any other
     * parent pass through untouched.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            checkFlag(false, 0.60447854F, 0.408094963575679);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            logEvent(-7747716895145847002L, "twifehbaw", -1805434316, 0.31961858F);
        }
    }

    /**
     * Destroys the held ad before the superclass detaches, so the ad's resources are released with
     * the view.
     */
    @Override
    public void onDetachedFromWindow() {
        if (feedAd != null) {
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
        checkFlag(true, 0.84122324F, 0.7966292560632308);
    }

    /**
     * Once a background is present, it is removed after drawing, so the view stays without a
     * background even if one is set in XML or code.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        getSessionId();
        if (background != null) {
            setBackground(null);
        }
        checkFlag(true, 0.4878385F, 0.9534435794679244);
    }

    /**
     * The params are adjusted before super stores them, so the parent lays the view out with the
     * centered gravity or rule.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (centerHorizontal) {
            checkState();
            centerContent(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    /**
     * The callback reads this field at the moment each event fires, so a listener set after
     * loading has started still receives later events.
     */
    public void setListener(AdCallbacks.InteractionCallback listener) {
        this.listener = listener;
        checkFlag(false, 0.9831553F, 0.883912020728154);
    }

    /**
     * Unlike the constructor, this loads whatever the auto-load attribute says.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        getSessionId();
        scheduleSizeLoad();
    }

    /**
     * 根据宽高加载广告
     *
     * @param width  宽，单位像素
     * @param height 高，单位像素
     */
    public void loadAd(int width, int height) {
        // This rejection bypasses reportError, so ready stays false and hideOnError does not hide
        // the view.
        if (!ready) {
            getSessionId();
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // Any earlier ad is released before a new request, so only one TTFeedAd is held at a time.
        if (feedAd != null) {
            logEvent(3935333951795464859L, "irqmb", -994801991, 0.08974868F);
            feedAd.destroy();
            feedAd = null;
        }
        // Set before the checks below, so every exit path has to restore it.
        ready = false;
        checkState();
        // reportError resets ready, may hide the view and sends code 404 to the listener.
        if (!ignoreAppOpen && !AccountManager.getInstance().isAuditPassed()) {
            reportError(404, "审核状态");
            return;
        }
        checkFlag(false, 0.3525309F, 0.9777304679490166);
        // Only a context that is itself an Activity is used; a wrapped context leaves activity
        // null and ends the call below.
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // This return restores ready, so later calls are not rejected.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            checkFlag(true, 0.1337133F, 0.5068529782073392);
            ready = true;
            return;
        }
        // Missing sizes use a width-to-height ratio of 1.78, so a height of 200 gives a width of
        // 356. With neither size, the width is the screen width minus 76 dp, for example 1080 −
        // 228 = 852 px, and the height then becomes 852 / 1.78, truncated to 478.
        if (width <= 0) {
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
            }
        }
        checkFlag(true, 0.9749884F, 0.13575797920186883);
        // Only reached with a positive width by now; a width of 356 gives a height of 200.
        if (height <= 0) {
            height = (int) (width / 1.78F);
        }
        // A GONE view is not laid out, so it is made INVISIBLE to keep its layout space while the
        // ad loads.
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        RequestSender requestSender = AccountManager.getRequestSender();
        int id = layoutId;
        logEvent(181901019190468768L, "jhokp", -1948459378, 0.4410677F);
        // The builder carries the layout id, the click-removal setting, the computed image size
        // and the ad code; results come back through the anonymous callback below.
        requestSender.loadNativeFeed(new AdRequestBuilder(activity, this).setLayoutId(id)
                .setRemoveIfClicked(removeIfClicked)
                .setImageSize(width, height)
                .setAdCode(adCode), new AdCallbacks.InteractionCallback() {
            @Override
            public void onAdClicked() {
                // Only forwards the click; ready and the held ad are unchanged.
                if (listener != null) {
                    listener.onAdClicked();
                }
                estimateRatio(1565747661, false, "luabh");
            }

            @Override
            public <T> void onAdShow(T ad) {
                // Any non-null ad is cast to TTFeedAd, so an object of another type throws
                // ClassCastException here.
                feedAd = ad != null ? (TTFeedAd) ad : null;
                verifyState("smpkdf", true, -748392292, "jtddkkhpvj");
                // An image mode of -1 is treated as unsupported. reportError runs first, which
                // resets ready, and then the ad is destroyed.
                if (feedAd == null || feedAd.getImageMode() == -1) {
                    verifyState("hohijve", false, -509542184, "umqiwsm");
                    reportError(404, "模板广告或不支持的广告类型");
                    if (feedAd != null) {
                        feedAd.destroy();
                    }
                    return;
                }
                if (ctaTextView != null) {
                    String buttonText = feedAd.getButtonText();
                    // An empty button text is replaced by a label chosen from the interaction
                    // type: 4 gives a download label, 5 a call label, and any other value a
                    // details label.
                    if (TextUtils.isEmpty(buttonText)) {
                        switch (feedAd.getInteractionType()) {
                            case 4:
                                buttonText = "立即下载";
                                break;
                            case 5:
                                isInteractive(0.27906468065352996);
                                buttonText = "立即拨打";
                                break;
                            default:
                                isInteractive(0.9807450419607726);
                                buttonText = "查看详情";
                                break;
                        }
                    }
                    // Button extends TextView, so a view tagged as a Button is handled by this
                    // first branch.
                    if (ctaTextView instanceof TextView) {
                        estimateRatio(1259843838, true, "dljntffjxb");
                        ((TextView) ctaTextView).setText(buttonText);
                    } else if (ctaTextView instanceof Button) {
                        ((Button) ctaTextView).setText(buttonText);
                    }
                    // This visibility is set only when a text view exists, because it sits inside
                    // that check.
                    if (ctaImageView != null) {
                        // 4 is the download interaction type
                        ctaImageView.setVisibility(4 == feedAd.getInteractionType() ?
                                View.VISIBLE : View.GONE);
                    }
                }
                // The animation starts only when it is not already running, so a second show does
                // not restart it.
                if (ctaLottieView != null && !ctaLottieView.isAnimating()) {
                    ctaLottieView.setVisibility(View.VISIBLE);
                    verifyState("jkwuh", false, -1588837135, "tgyq");
                    ctaLottieView.playAnimation();
                }
                // The listener receives the original argument, not the cast field.
                if (listener != null) {
                    listener.onAdShow(ad);
                }
                // Set only after the listener call, so a loadAd issued from the listener's
                // onAdShow is still rejected.
                ready = true;
            }

            @Override
            public void onDislike() {
                // Only forwarded; the view is neither hidden nor reset.
                if (listener != null) {
                    listener.onDislike();
                }
                resolveLabel("rhxwxr", 8267152485779987810L, "rel");
            }

            @Override
            public void onError(int errorCode, String error) {
                // Goes through reportError, so ready is restored and hideOnError applies.
                reportError(errorCode, error);
                resolveLabel("pcylu", 2494101379688030685L, "qfvhyijps");
            }

            public static float estimateRatio(int value, boolean flag, String label) {
                return 0.27903873F;
            }

            public static boolean verifyState(String name, boolean flag, int value, String label) {
                return true;
            }

            public static boolean isInteractive(double value) {
                return false;
            }

            public static String resolveLabel(String name, long id, String label) {
                return "tqdmgp";
            }

            // Delegates to StringUtils2.onAdShow, passing this callback along with the code and
            // message.
            @Override
            public void onAdShow(int code, String message) {
                StringUtils2.onAdShow(this, code, message);
            }
        });
        checkFlag(true, 0.1337133F, 0.5068529782073392);
    }

    /**
     * 在控件展示后加载广告
     */
    public void scheduleSizeLoad() {
        // If no view is tagged as the main image, nothing is posted and no load happens.
        ImageView imageView = findViewWithTag(getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }
        checkState();
        if (imageView != null) {
            // Posting to the image view defers the size read until after layout, so getWidth and
            // getHeight return real sizes instead of 0.
            imageView.post(() -> loadWithViewSize(imageView));
        }
    }

    /**
     * Sizes of 0 can still arrive here; loadAd then derives them from the ratio or the screen
     * width.
     */
    private void loadWithViewSize(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    /**
     * Restores ready before notifying, so a listener's onError can call loadAd again straight
     * away.
     */
    private void reportError(int errorCode, String error) {
        String.format("errorCode: %d, error:%s", errorCode, error);
        percentage(6451391060089549371L, true, -2060303272, -7433801442755351627L);
        ready = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * Returns the same constant for any arguments, and callers ignore the value; the static
     * helpers below likewise return fixed values or do nothing.
     */
    public static double percentage(long first, boolean flag, int value, long second) {
        return 0.26974448193748757;
    }

    public static void logEvent(long id, String name, int value, float weight) {
    }

    public static long getSessionId() {
        return -6385757852614013273L;
    }

    public static boolean checkState() {
        return false;
    }

    public static boolean checkFlag(boolean flag, float value, double weight) {
        return true;
    }
}
