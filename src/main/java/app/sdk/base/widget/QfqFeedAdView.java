/*
 * Hosts a feed ad in a fixed-width card with a white rounded backdrop. The constructor reads XML
 * attributes, normalises padding, derives the card width from the screen width and, unless
 * auto-load is turned off, starts a load. Measuring forces that width, drawing paints the backdrop
 * beneath the children, and setLayoutParams can centre the card horizontally in its parent. loadAd
 * hands this view and its settings to AdDisplayHelper and forwards click, show and error events to
 * the listener, which is read when each event fires, so a listener set after construction still
 * receives them.
 */
package app.sdk.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetix.sesameswipe.R;
import app.common.ads.helper.AdDisplayHelper;

import app.ads3.SwitchUtil;
import app.ads3.ScreenUtils2;

import adcore.FeedCallback;
import app.ads.nativead.RewardVideoRequest;

import ads2.AdProvider;

/**
 * 信息流广告容器
 */
public class QfqFeedAdView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean centerHorizontal;
    private final int radius;
    /**
     * Card width in px, fixed at construction; used both for measuring and as the backdrop's right
     * edge.
     */
    private final int width;
    private AdProvider.FeedAdListener listener;
    private String adCode;
    /**
     * When true, loadAd skips the SwitchUtil.isFeatureOn check.
     */
    private boolean ignoreAppOpen;
    private boolean autoCache;
    private boolean autoBackup;

    public QfqFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = a.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius,
                ScreenUtils2.dpToPx(context, 6.0F));
        centerHorizontal = a.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = a.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = a.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        final int padding =
                a.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding,
                        ScreenUtils2.dpToPx(context, 5.0F));
        boolean autoLoad = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = a.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        a.recycle();
        // A positive android:padding, 5dp by default, pads all sides equally; otherwise the larger
        // of start/end and of top/bottom is applied to both sides of each axis, making the padding
        // symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }
        // If dpToPx gives 228 for 76dp and 15 for 5dp, a 1080px-wide screen yields 1080 - 228 + 15
        // + 15 = 882px.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dpToPx(context, 76.0F)
                + getPaddingStart() + getPaddingEnd();
        // Runs before any setter, so this first load uses only the XML attributes.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are changed; any other type is left
     * as is.
     */
    private void centerContent(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof LayoutParams) {
            ((LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // Draws the backdrop only when there is room for content inside the vertical padding; it
        // spans width rather than getWidth and is drawn before the children so they sit on top.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background set on the view is cleared when onDraw runs, so the rounded backdrop from
        // dispatchDraw is what shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width constraint is replaced with an exact width; height is measured
        // normally.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering edits the params before they are stored, so it applies to the layout pass that
        // follows.
        if (centerHorizontal) {
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdProvider.FeedAdListener listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Changing the ad code triggers a fresh load each time.
        loadAd();
    }

    public void loadAd() {
        // Loads are skipped while the feature switch is off unless ignoreAppOpen is set.
        if (!ignoreAppOpen && !SwitchUtil.isFeatureOn()) return;
        Context context = getContext();
        // Non-Activity contexts load nothing and no listener event is sent.
        if (context instanceof Activity) {
            RewardVideoRequest params = new RewardVideoRequest().setAdView(this)
                    .setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup);
            AdDisplayHelper.loadFeed((Activity) context, params,
                    new FeedCallback() {
                        @Override
                        public void onAdClicked() {
                            // The base FeedCallback handling runs first, then the event goes to
                            // the listener if one is set.
                            super.onAdClicked();
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            super.onAdShow();
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            if (listener != null) {
                                listener.onError(code, msg);
                            }
                        }
                    });
        }
    }

    /**
     * Sets both values before a single load, avoiding the extra load setAdCode would start on its
     * own.
     */
    public void configure(String adCode, boolean autoCache) {
        this.autoCache = autoCache;
        this.adCode = adCode;
        loadAd();
    }
}
