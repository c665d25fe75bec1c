/*
 * Hosts a web page and wires it to native features: the page can take over the back key, a JSON
 * page config in the intent can add status-bar spacing, battery data is pushed to a JS function
 * the page registers through the "QFQ_SYSTEM" bridge, and banner or feed ad views are added to the
 * layout with their measured size reported back to the page. The back flag is set by
 * registerBackPressed and cleared by onBackPressedFinish. The resumed flag decides whether battery
 * data is sent now or kept in pendingJsInfo until onResume. Every script reaches the page through
 * evaluateJs, which posts loadUrl to the WebView.
 */
package app.web.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import app.sdk.ad.data.bean.PageUiConfig;

import lib.hybrid.webview.ui.BaseWebActivity;

import app.ad.view.ExpressAdView;
import app.ad.view.FeedAdView;

import com.elmetix.sesameswipe.R;

import app.ads7.AdParam;

import callback.JsCallback;

import web.bridge.JsBridge2;

import webview.WebViewCallback;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;

import app.cleaner.CleanerManager;

import ads2.AdLoader;
import ads2.AdProvider;

import app.util2.ScreenUtils2;

import app.share.LiveBoolean;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageActivity extends BaseWebActivity implements WebViewCallback {


    /**
     * While true, both the back key and onBackPressed call the page's onBack() instead of leaving;
     * registerBackPressed sets it and onBackPressedFinish clears it.
     */
    public boolean backIntercepted;

    /**
     * Set in onResume and cleared in onPause; sendAdInfo only runs script while this is true.
     */
    public boolean resumed;

    /**
     * JS function name handed over by the bridge; it is used only if it fully matches
     * JS_FUNCTION_NAME.
     */
    private String jsCallback;

    /**
     * View for the "banner" ad type; showAd removes the previous one before adding a new one, so
     * at most one is attached at a time.
     */
    private FeedAdView bannerAdView;

    /**
     * View for the "feed" ad type, replaced the same way as bannerAdView.
     */
    private ExpressAdView feedAdView;

    /**
     * Used as the Context for ad views and for measuring the status bar height.
     */
    public WeakReference<WebPageActivity> activityRef;

    /**
     * Bound to the main looper; onDestroy drops everything still queued on it.
     */
    public Handler mainHandler2;

    /**
     * Makes showAd calls run one at a time while they swap the ad views.
     */
    private Object lock = new Object();

    /**
     * Latest battery reading that arrived while paused; each new reading overwrites it, and it is
     * sent on the next onResume.
     */
    private BatteryInfo pendingJsInfo;

    /**
     * The single listener this page keeps registered with CleanerManager; it is replaced on each
     * bridge callback.
     */
    private BatteryListener batteryListener;

    /**
     * Dotted identifiers only: "app.onBattery" matches, while "alert(1)" or "a b" fail because
     * matches() needs the whole string to fit.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    @Override
    public Resources getResources() {
        // Any font scale other than 1 gets resources from a context built on a default
        // Configuration. For example, a scale of 1.3 yields resources whose fontScale is 1.0, so
        // system font size does not change this screen.
        if (super.getResources().getConfiguration().fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        if (isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Created before super.onCreate, so it exists before any later code can post to it.
        mainHandler2 = new Handler(getMainLooper());


        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);

        // The WebView can be null; file access is only enabled when it exists.
        WebView webView = this.getWebViewInstance();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }

        // Needs a ViewGroup as the first child of android.R.id.content and does nothing without
        // one.
        applyStatusBarStyle();
    }


    @Override
    public void onDestroy() {
        LiveBoolean.getInstance().removeObservers(this);
        CleanerManager.getInstance().removeListener(batteryListener);
        if (mainHandler2 != null) {
            // A null token removes every pending callback and message on this handler.
            mainHandler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is intercepted while H5 has claimed the back action.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            evaluateJs("javascript:onBack()");
            return true; //不再继续分发，H5页面重写了返回键
        }
        return super.onKeyDown(keyCode, event);
    }


    //-------------------------------------------Lifecycle-----------------------------------------------

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Sends the reading that was held back while paused; sendAdInfo then clears pendingJsInfo.
        if (pendingJsInfo != null) {
            sendAdInfo(pendingJsInfo);
        }
    }

    /**
     * Acts only when the intent config has a status bar section marked not penetrable; it then may
     * give the root child a background and always pads it by the status bar height.
     */
    public void applyStatusBarStyle() {
        //状态栏不可穿透时，为内容布局设置背景色并留出状态栏高度
        PageUiConfig pageUiConfig = QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), PageUiConfig.class);
        if (pageUiConfig != null && pageUiConfig.getStatusbar() != null && !pageUiConfig.getStatusbar().isPenetrable()) {
            ViewGroup layout = (ViewGroup) findViewById(android.R.id.content);
            ViewGroup layoutChild = null;
            if (layout.getChildCount() > 0) {
                View viewChild = layout.getChildAt(0);
                layoutChild = (viewChild instanceof ViewGroup) ? (ViewGroup) viewChild : null;
            }
            if (layoutChild == null) {
                return;
            }
            if (layoutChild.getBackground() == null) {
                // Colours of the form "#00RRGGBB" (nine characters, alpha 00) keep the default, as
                // does any string parseColor rejects. For example, "#00FFFFFF" leaves 0xFFF5F5F5,
                // while "#FF3366" is used as given.
                int defColor = 0xFFF5F5F5;
                if (!TextUtils.isEmpty(pageUiConfig.getStatusbar().getStatusbarColor())) {
                    String color = pageUiConfig.getStatusbar().getStatusbarColor();
                    if (color.length() != 9 || !color.startsWith("#00")) {
                        try {
                            defColor = Color.parseColor(pageUiConfig.getStatusbar().getStatusbarColor());
                        } catch (Exception ex) {
                        }
                    }
                }
                layoutChild.setBackgroundColor(defColor);
            }
            // Only the top padding grows, by the status bar height; each call adds the height
            // again.
            layoutChild.setPadding(
                    layoutChild.getPaddingStart(),
                    layoutChild
                            .getPaddingTop() + ScreenUtils2.getActivityStatusBarHeight(activityRef.get()),
                    layoutChild
                            .getPaddingEnd(),
                    layoutChild
                            .getPaddingBottom()
            );
        }
    }

    //强制触发一次返回事件， 防止H5页面有返回拦截
    @Override
    public void onBackPressedFinish() {
        //先还原，并解除H5页面的拦截事件
        backIntercepted = false;
        // With the flag cleared, onBackPressed goes to the default back handling instead of
        // calling the page's onBack().
        onBackPressed();
    }

    @Override
    public void addJsInterfaces() {
        // Keeps the base class's interfaces and adds this page's bridge under the name
        // "QFQ_SYSTEM".
        super.addJsInterfaces();

        getWebViewInstance().addJavascriptInterface(new JsBridge2(this, new JsCallback() {

            @Override
            public void onCallback(final String jsCallback) {
                // A new registration replaces this page's listener in CleanerManager; it reports
                // to the most recently stored name, and onDestroy removes it.
                WebPageActivity.this.jsCallback = jsCallback;
                CleanerManager.getInstance().attachContext(WebPageActivity.this);
                CleanerManager.getInstance().removeListener(batteryListener);
                batteryListener = battery -> sendAdInfo(battery);
                CleanerManager.getInstance().addListener(batteryListener);
            }
        }), "QFQ_SYSTEM");
    }

    //---------------------------------------------Utils--------------------------------------------

    // send battery information to js
    private void sendAdInfo(BatteryInfo adInfo) {
        // While paused, the reading is only stored, so a later one replaces an unsent earlier one.
        if (!resumed) {
            pendingJsInfo = adInfo;
            return;
        }
        pendingJsInfo = null;
        // Without a valid registered name the reading is dropped; pendingJsInfo is already
        // cleared, so it is not retried.
        if (jsCallback == null || !JS_FUNCTION_NAME.matcher(jsCallback).matches()) {
            return;
        }
        // The callback name is checked against JS_FUNCTION_NAME first, so only a dotted identifier
        // is spliced into the script. Locale.US keeps a dot as the decimal separator for %f and
        // %.1f, so the JS call always receives the expected number of arguments.
        String js = String.format(Locale.US,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                jsCallback, adInfo.getHealth(), adInfo.getTemperature(),
                adInfo.getVoltage(), adInfo.getLevelPercent(), adInfo.getStatus(),
                adInfo.getTechnology(), adInfo.getCapacity(), adInfo.getPower());
        evaluateJs(js);
    }


    @Override
    public void evaluateJs(final String script) {
        // Only non-empty strings starting with "javascript:" are run; anything else is ignored.
        if (TextUtils.isEmpty(script) || script.startsWith("javascript:") == false) {
            return;
        }

        final WebView webview = getWebViewInstance();
        if (webview != null) {
            // loadUrl is posted to the view's thread because callers include JavaScript-interface
            // callbacks and listeners that may not run on the UI thread.
            webview.post(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl(script);
                }
            });
        }
    }


    //------------------------------------------------横幅广告添加-----------------------------------------------------------------
    @Override
    public void showAd(AdParam adParam) {
        ViewGroup layout = null;

        synchronized (lock) {
            // Prefers the layout with id root; otherwise it falls back to the first child of the
            // content view if that is a ViewGroup.
            layout = (ViewGroup) findViewById(R.id.root);

            if (layout == null) {
                ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View viewChild = content.getChildAt(0);
                    layout = (viewChild instanceof ViewGroup) ? (ViewGroup) viewChild : null;
                }
            }

            if (layout == null) {
                return;
            }

            // Only "banner" and "feed" are handled; any other type leaves the layout unchanged.
            switch (adParam.adType) {
                case "banner":
                    //1. remove last ad
                    if (bannerAdView != null) {
                        layout.removeView(bannerAdView);
                        bannerAdView = null;
                    }

                    //2. judge whether to show this ad
                    if (adParam.closeAdvert != true) {
                        bannerAdView = new FeedAdView(activityRef.get(), adParam);
                        bannerAdView.setListen(new AdLoader.AdLoadListener() {
                            @Override
                            public void onAdShow() {
                                // Reads the field when the ad shows, so a banner replaced
                                // meanwhile is not used.
                                FeedAdView view = bannerAdView;
                                if (view != null) {
                                    // Posted so width and height are read after the view has been
                                    // laid out.
                                    view.post(() -> reposition(adParam));
                                }

                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onAdDismiss() {

                            }

                            private void reposition(AdParam adParam) {
                                FeedAdView view = bannerAdView;
                                if (view == null) {
                                    return;
                                }
                                // The measured size goes into adParam, whose toString() becomes
                                // the argument of loadAdvertViewInPosOnBack.
                                adParam.setRealSize(view.getWidth(), view.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adParam.toString()));
                            }
                        });
                        layout.addView(bannerAdView);
                    }
                    break;

                case "feed":
                    //1. remove last ad
                    if (feedAdView != null) {
                        layout.removeView(feedAdView);
                        feedAdView = null;
                    }

                    //2. judge whether to show this ad
                    if (adParam.closeAdvert != true) {
                        // The feed view follows the same steps as the banner: remove the old one,
                        // then build, listen and add unless closeAdvert is true.
                        feedAdView = new ExpressAdView(activityRef.get(), adParam);
                        feedAdView.setListen(new AdProvider.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                feedAdView.post(() -> reposition(adParam));
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            private void reposition(AdParam adParam) {
                                // Reports the feed view's laid-out size to the page in the same
                                // form as the banner.
                                adParam.setRealSize(feedAdView.getWidth(), feedAdView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adParam.toString()));
                            }
                        });
                        layout.addView(feedAdView);
                    }
                    break;
            }
        }
    }


    @Override
    public void registerBackPressed() {
        // From now on, back presses go to the page's onBack() until onBackPressedFinish clears
        // this.
        backIntercepted = true;
    }


    public boolean isBackIntercepted() {
        return backIntercepted;
    }


    public boolean isFinishingOrDestroyed() {
        // True once finish() has been called or the activity is destroyed.
        return isFinishing() || isDestroyed();
    }

}
