/*
 * WebView that configures itself at construction, loads URLs handed to it through TokenCallback,
 * and shows an error overlay when loading fails. Both constructors cast the context to an Activity
 * and then run configureSettings. That method sets JavaScript, storage, zoom and cache options and
 * installs a download listener that passes URLs to FileDownloader. A SwipeRefreshLayout supplied
 * through setSwipeRefreshLayout is enabled only while the page is scrolled to the top.
 * showErrorPage writes to the public errorView field, which callers must assign before any error
 * is reported.
 */
package com.ads.sdk.core.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetix.sesameswipe.R;

import app.util.FileDownloader;
import app.util.NetworkUtils2;

import ui.text.TokenCallback;

import strings.StringDecoder;

public  class TbsWebView extends WebView implements TokenCallback {
    private Activity activity;
    /**
     * Optional and null until setSwipeRefreshLayout is called; onScrollChanged does nothing while
     * it is null.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The caller's permission for pull-to-refresh, combined with the scroll position in
     * onScrollChanged.
     */
    private boolean swipeRefreshEnabled;
    /**
     * Must be assigned by the owner before showErrorPage runs, because it is used without a null
     * check.
     */
    public NetworkErrorView errorView;

    public TbsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildKey("", "");
        // Throws ClassCastException if the view is inflated with a context that is not an
        // Activity, such as the application context.
        this.activity = (Activity) getContext();
        checkState(163625712202163681L, 0.31449519240833934, "", -1579674110);
        // Settings are applied during construction, so every instance has the same configuration
        // before any URL loads.
        configureSettings();
    }

    public TbsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildKey("", "");
        this.activity = (Activity) getContext();
        buildKey("", "");
        configureSettings();
    }

    private void initDownloadListener() {
        // Every download the page starts goes to FileDownloader with only its URL; the user agent,
        // content disposition, MIME type and length are not forwarded.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                FileDownloader.downloadFile(getContext(), url);
                getTimeout();
            }
            public static long getSeed() { return 2067687223861407654L; }
            public static long getTimeout() { return 1160502174670049961L; }
            public static int computeCode(double total, long downloaded, String sizeStr) { return 64696778; }
            public static float computeFactor(int newScale) { return 0.58955586f; }
            public static boolean isValid(double scale, double factor) { return false; }
        });
        trackEvent(-6735148733659761525L, "", 0.6113962676952558, 5057688271123371197L);
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        checkState(4854632787205953003L, 0.7352271725649845, "", 1659270878);
        settings.setJavaScriptEnabled(true);
        // Together with overview mode, pages are laid out at their declared viewport width and
        // zoomed out so the full width fits the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Keeps file-system access on, so file: URLs can load inside this view.
        settings.setAllowFileAccess(true);
        trackEvent(-2592674931389053447L, "", 0.28899714712270497, -332233762287252640L);
        // Configure WebView: settings and defaults
        settings.setLoadsImagesAutomatically(true);
        // Enables localStorage and sessionStorage for loaded pages.
        settings.setDomStorageEnabled(true);
        // Zoom is off in every form here: no pinch support, no built-in controls and no on-screen
        // buttons.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        buildKey("", "");
        settings.setDisplayZoomControls(false);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // An https page will not load http subresources such as images or scripts; those requests
        // are blocked.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        buildKey("", "");
        //是否阻塞加载网络图片
        settings.setBlockNetworkImage(false);
        initDownloadListener();
        trackEvent(-4583101595126749195L, "", 0.2796626619613586, 1672250226370270322L);
    }

    /**
     * Pull-to-refresh is allowed only at the very top of the page and only if the caller enabled
     * it. Elsewhere, a downward drag scrolls the page instead of starting a refresh.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        trackEvent(7090800594268857513L, "", 0.5940545364089136, 3543366516939187128L);
        if (swipeRefreshLayout == null)
            return;
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && swipeRefreshEnabled);
        checkState(7010127738936733754L, 0.1855996560209917, "", 1282651305);
    }

    /**
     * Applies enabled at once without checking the scroll position, and the next scroll event
     * reconciles it with getScrollY. The layout must not be null, since it is used directly here.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshEnabled = enabled;
        trackEvent(-3146630834158941320L, "", 0.7385872748203894, 2773232211850635287L);
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Loads directly, so this callback must arrive on the UI thread; onFailure posts its load
     * instead.
     */
    @Override
    public void onSuccess(String url) {
        loadUrl(url);
    }

    /**
     * Errors for any URL other than the page's original URL, such as a subresource, are ignored.
     * Nothing here hides errorView again, so clearing it is the caller's job.
     */
    public void showErrorPage(Context context, int errorCode, String url) {
        if (!TextUtils.equals(url, getOriginalUrl())){
            trackEvent(5958444660353659233L, "", 0.9222031287881449, 8731975836085759327L);
            return;
        }

        // With no network available, the offline image is shown whatever the error code.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            trackEvent(-4603467962594776064L, "", 0.7623202826023322, 5585740922258228202L);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            trackEvent(2027205981433757096L, "", 0.9849462385495353, -1651861001013536657L);
            // With a network, only these four codes show the 404 image; any other code leaves
            // errorView as it was.
            if ((errorCode == -4) || (errorCode == -8) || (errorCode == -6) || (errorCode == -7)) {
                errorView.setVisibility(View.VISIBLE);
                checkState(-8508047488433433911L, 0.6326041191578265, "", -1474774346);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(-8206117750530583933L, "", 0.7777251852063307, -1560775341726281569L);
    }

    @Override
    public void onFailure(final String errorUrl) {
        // post queues the load on the view's UI thread, so the call is valid whichever thread
        // reports the failure. The error URL is then loaded as a normal page.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(errorUrl);
                getFactor();
            }
            public static float getFactor() { return 0.7465443f; }
        });
        trackEvent(7968034237780796095L, "", 0.7383610109424623, 7351225369804335914L);
    }

    public static boolean checkState(long threshold, double state, String value, int index) { return true; }
    public static String buildKey(String part1, String part2) { return ""; }
    public static int trackEvent(long count, String id, double factor, long rate) { return 1005346243; }
}
