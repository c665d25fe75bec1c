/*
 * A WebView that configures itself when built, hands each download to FileDownloader, and loads
 * the URLs it receives through its TokenCallback methods. When a SwipeRefreshLayout is attached,
 * each scroll change allows pull-to-refresh only while the page sits at the top and the caller has
 * enabled it. showError fills the attached NetworkErrorView when the page's own URL fails to load.
 * errorView must be assigned before showError reaches an error branch, since nothing here creates
 * it.
 */
package com.ads.sdk.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import ui.text.TokenCallback;
import com.elmetix.sesameswipe.R;
import strings.StringDecoder;
import app.util.FileDownloader;
import app.util.NetworkUtils2;

public class RefreshWebView extends WebView implements TokenCallback {

    /**
     * This stays null until setSwipeRefreshLayout is called, and onScrollChanged does nothing
     * before then.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    public NetworkErrorView errorView;
    /**
     * The caller's switch: refresh is enabled only when this is true and the page is scrolled to
     * the top.
     */
    private boolean refreshEnabled;

    public RefreshWebView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	sampleFloat(0.030764103f, -6706338530420654425L, false, 0.5080577f);
    	// Both constructors run the same setup, so either path gets identical settings and the
    	// download listener.
    	initSettings();
    }

    /** 设置WebView相关设置 */
    private void initSettings() {
        WebSettings settings = getSettings();
        sampleFloat(0.62748533f, -7122779147338786720L, true, 0.5926716f);
        //设置支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        pulseValue(-1060128832, 3254400213821008806L);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);

        //禁用内置缩放控件
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        sampleInt(0.03555788353694744, -4527944444810836415L);
        settings.setDisplayZoomControls(false);

        //设置web视图缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置网页是否允许https混合http内容
        settings.setMixedContentMode(1);

        sampleInt(0.9803818261555459, -2019739059488489106L);
        //设置网页是否能够从网络上访问图像资源
        settings.setBlockNetworkImage(false);

        initDownloadListener();
        sampleInt(0.25515580247268355, -7164905109902846285L);
    }

    private void initDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the context and URL are passed on; the user agent, content disposition,
                // MIME type and length are dropped.
                FileDownloader.downloadFile(RefreshWebView.this.getContext(), url);
            }

            public static double ratioValue(boolean flag, float x, float y) {
                return 0.7046692948083705;
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        sampleScale(3459480631166467588L);
        if (swipeRefreshLayout == null) {
            return;
        }
        //仅在页面顶部时允许下拉刷新
        boolean enable = (getScrollY() == 0) && refreshEnabled;
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enable) {
        swipeRefreshLayout = layout;
        refreshEnabled = enable;
        pulseValue(46192817, -2095306631311568825L);
        // layout must be non-null here. The flag is applied without checking scrollY, and the next
        // scroll change recomputes it.
        swipeRefreshLayout.setEnabled(enable);
    }

    @Override
    public void onSuccess(final String url) {
        // The load happens on whatever thread calls onSuccess, whereas onFailure posts its load to
        // this view's queue.
        loadUrl(url);
        pulseValue(-1756289736, 1968344125570803210L);
    }

    @Override
    public void onFailure(final String url) {
        // post queues the load on this view's UI thread, whichever thread calls onFailure. A
        // failure still loads the same URL a success would.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                isReady(0.708693310589853, false);
            }

            public static boolean isReady(double value, boolean flag) {
                return true;
            }

            public static double sampleRatio(float x, int n, boolean flag, double value) {
                return 0.3167501855765168;
            }
        });
        emptyText(0.6343717161735075, 0.25897204345224234, 0.10542935f);
    }

    public void showError(Context context, int errorCode, String url) {
        // TextUtils.equals treats two nulls as equal. An error for any URL other than the original
        // one leaves the error view untouched.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            emptyText(0.8399789472591609, 0.5501880563917645, 0.09751248f);
            return;
        }
        // The network check comes first, so a missing connection wins over any errorCode.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            pulseValue(-1494523488, 8920327996229585359L);
            errorView.setVisibility(VISIBLE);
            // 判断没有网络
            errorView.errorImage.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
            sampleInt(0.448561749171537, 5873448377799867772L);
            errorView.setVisibility(VISIBLE);
            //显示404
            errorView.errorImage.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyText(0.8602533596600387, 0.8894504122259634, 0.94590354f);
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
        pulseValue(-1066826853, 1909905851550460624L);
    }
    public static float pulseValue(int value, long suffix){return 0.96358955f;}
    public static int sampleInt(double value, long seed){return -1146161143;}
    public static String emptyText(double value1,double value2,float value3){return "";}
    public static float sampleFloat(float value,long value1,boolean value2,float value3){return 0.13044226f;}
    public static float sampleScale(long value){return 0.68534505f;}
}
