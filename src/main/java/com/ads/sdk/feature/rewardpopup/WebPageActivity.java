/*
 * Shows a web page inside an activity. It reads a URL and a JSON page UI config from saved state
 * or the launching intent, inflates one of two layouts, and wires a TbsWebView with toolbar
 * buttons, navigation and chrome clients, a file chooser and JavaScript bridges, then loads the
 * URL. Page scripts call back through the WebHost and ActivityProvider methods implemented here,
 * and most of those turn into loadUrl calls on the same web view. Shared state includes the
 * config, the URL, a cache key hashed from the URL, the last seen referer and any pending
 * file-chooser callback. onCreate must read config and URL before choosing a layout, and must find
 * the views before applying the toolbar, registering receivers or loading. Closing goes through
 * exitPage, whose closed flag keeps onDestroy from repeating the listener cleanup.
 */
package com.ads.sdk.feature.rewardpopup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.elmetix.sesameswipe.R;
import app.sdk.ad.data.bean.WebPageConfig;
import app.sdk.ad.data.bean.PageUiConfig;
import app.sdk.core.ad.data.bean.AdPayload;
import app.sdk.core.ad.data.bean.AdRequestInfo;
import app.sdk.core.ad.data.bean.AdSummary;
import com.ads.sdk.feature.rewardpopup.video.VideoDialogActivity;
import com.ads.sdk.feature.rewardpopup.video.VideoRewardDialogActivity;
import jiq8.higlabp7.lqaiwdnb4.tgn9.popupbase.OrientationFixActivity;
import com.ads.sdk.core.view.NetworkErrorView;
import com.ads.sdk.core.view.TbsWebView;
import app.client.main.module.receiver.web.WebViewHolder;

import org.json.JSONObject;

import app.ads2.ActivityProvider;
import app.velmetro.AdJsBridge;
import app.velmetro.WebBridge;
import manager.AdManager2;
import android.os.Handler;
import android.os.Looper;
import app.ads6.CallbackRegistry;
import app.ads6.ResultReporter;
import app.bridge.AdUtils;
import jsbridge.DefaultJsHandler;
import app.jsbridge.Callback;
import app.jsbridge.JsBridge2;
import jsbridge.JsHandler;
import app.jsbridge.JsInvoker;
import app.util.DeviceSigner;
import app.util.DeviceUtils2;
import app.util.JsonCodec;
import app.util.ToastUtils2;
import app.util.UsagePermissionHelper;

import strings.StringDecoder;

import app.host.WebHost;

import graphics.UrlHelper;

/**
 * Serves as the host both for the JavaScript bridges, through WebHost, and for callers that need
 * the current activity, through ActivityProvider; every bridge callback acts on the single webView
 * field.
 */
public class WebPageActivity extends OrientationFixActivity implements WebHost, ActivityProvider
{
    /**
     * Inner receiver of a WebViewHolder bound to webView; registered in registerReceivers and
     * unregistered in onDestroy only when non-null.
     */
    private WebViewHolder.WxShareResultReceiver wxShareResultReceiver;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RelativeLayout toolbarRl;
    private Context context;
    private TbsWebView webView;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView refreshIv;
    private TextView titleTv;
    /**
     * Created lazily the first time the spinner is shown and reused afterwards; it stays null
     * until then.
     */
    private UrlHelper loadingDrawable;
    private ImageView loadingIv;
    private String url;
    /**
     * Overwritten by shouldInterceptRequest with the header value of the latest request that
     * carries it, then attached to in-page navigations in shouldOverrideUrlLoading.
     */
    private String referer;
    /**
     * Kept so onActivityResult can apply it again when request code 17 returns.
     */
    private AdRequestInfo shareConfig;
    private WebViewHolder.DownloadReceiver downloadReceiver;
    private WebBridge jsBridge;
    private AdJsBridge jsBridgeTwo;
    /**
     * Null until initViews creates it; the WebViewClient checks for null before calling
     * loadAssets.
     */
    private JsBridge2 webViewHelper = null;
    /**
     * At most one chooser callback of each kind is pending; each is cleared after it has been
     * answered.
     */
    private ValueCallback<Uri> uploadMessage = null;
    private ValueCallback<Uri[]> uploadMessageArray = null;
    /**
     * Shared by openImagePicker and both result paths; a result with any other code never reaches
     * the chooser callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Ordered list: DefaultJsHandler is added first in initViews, so it is asked first, and
     * dispatch stops at the first handler that claims a message.
     */
    private final List<JsHandler> jsHandlers = new ArrayList<>();

    /**
     * May stay null when no config extra was given; every reader checks for null before use.
     */
    private PageUiConfig webConfig;
    /**
     * Hex digest of url set in loadOrCachePage, so the same URL always yields the same key; it
     * stays null when url is empty.
     */
    private String cacheKey;
    private Handler mainHandler;
    /**
     * Set once by onPageReloadRequested and never reset, so after that first request every
     * onResume issues the reload load again.
     */
    private boolean pendingReload = false;
    /**
     * Marks that exitPage already disabled JavaScript and removed the registry listeners, so
     * onDestroy skips removing them a second time.
     */
    private boolean closed = false;

    /**
     * Returns null if called before initViews has looked the layout up.
     */
    public SwipeRefreshLayout getSwipeRefresh()
    {
        return swipeRefreshLayout;
    }

    /**
     * Builds default page settings from the caller's title and URL and starts this activity with
     * them; the receiving side takes its URL from the separate URL extra.
     */
    public static void startActivity(Activity studentActivity, WebPageConfig studentPageParams) {
        Intent intent = new Intent();
        traceMessage("");

        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        // A blank title becomes an empty string, so the config never carries a null or blank
        // title.
        WebPageConfig.Builder studentBuilder = builder.title(JsonCodec.isBlank(studentPageParams.getTitle()) ? "" : studentPageParams.getTitle())
                .url(studentPageParams.getUrl());
        traceMessage("");
        WebPageConfig.Builder configuredBuilder = studentBuilder.orientation(1) // 默认竖屏
                .hasRefresh(false) // 是否有刷新按钮
                .hasBack(true) // 是否有一键返回功能
                .hasClose(false) // 是否有关闭按钮
                .toolbarStatus(1); // 是否显示顶栏
        traceMessage("");
        // The status bar colour comes from a decoded constant rather than from the caller's
        // parameters.
        configuredBuilder.statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // The built config and the raw URL go under two separate decoded keys, which
        // readIntentData reads back with getStringExtra.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), studentPageParams.getUrl());
        traceStep();
        intent.setClass(studentActivity, WebPageActivity.class);
        studentActivity.startActivity(intent);
    }
    
    /**
     * Spins the tapped view once with the rotate animation and reloads the current page, not the
     * original url.
     */
    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                unusedFloat();
                v.startAnimation(animation);
                webView.reload();
            }
            
            public static float unusedFloat() { return 0.096263885F; }
            public static int unusedInt(double value, String s, int i) { return 1373894226; }
            public static long unusedLong(float value) { return -946900730730903044L; }
            public static String unusedString(int i, int j, long l) { return ""; }
            public static long unusedLong(double value, String s, boolean flag, long l) { return -11422197995365784L; }
        };
    }

    /**
     * Shows or hides the spinner. Showing starts the rotating drawable and posts a hide 5000 ms
     * later, so the spinner disappears after about five seconds even if onPageFinished never
     * arrives.
     */
    private void setLoadingVisibility(int state) {
        try {
            // Visibility is set first and then read back, so only a call with View.VISIBLE takes
            // the start branch; GONE and INVISIBLE both stop the drawable.
            loadingIv.setVisibility(state); // 显示控制

            // 若旋转，则调用旋转图片
            traceMarker(-3524924854305034831L);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new UrlHelper(getResources(), R.drawable.qfq_loading); // 旋转工具类
                }
                loadingIv.setImageDrawable(loadingDrawable); // 设置旋转图片
                traceMessage("");
                loadingDrawable.start();                     // 开启旋转
                // Posted hides are not cancelled, so a hide scheduled for an earlier page start
                // can also hide the spinner during a later load.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mainHandler already runs on the main looper, so runOnUiThread executes
                        // the inner runnable at once instead of queueing it again.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                                unusedInt("", true, true);
                            }

                            public static int unusedInt(String str, boolean flag1, boolean flag2) {
                                return 1067806442;
                            }
                        });
                    }
                    public static float unusedFloat(long value) { return 0.061972857F; }
                    public static double unusedDouble(int value, boolean flag, float fVal, int iVal) {
                        return 0.7579089758777708;
                    }
                    public static double unusedDoubleAlt() {
                        return 0.1334928065141744;
                    }
                    public static double unusedDouble(float fVal, boolean flag) {
                        return 0.20620152737830222;
                    }
                }, 5000L);
            } else {
                // When the spinner is hidden before it was ever shown, loadingDrawable is still
                // null; the resulting exception lands in the catch below and is only printed.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceMessage("");
    }

    /**
     * Both receivers are inner instances of one WebViewHolder that wraps webView and jsBridgeTwo,
     * so this must run after initViews has created the web view.
     */
    private void registerReceivers() {
        WebViewHolder webViewHolder = new WebViewHolder(this.webView, jsBridgeTwo);
        this.downloadReceiver = webViewHolder.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        traceStep();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // LocalBroadcastManager delivers only broadcasts sent inside this app process on the
        // decoded action.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, downloadFilter);

        this.wxShareResultReceiver = webViewHolder.new WxShareResultReceiver();
        traceMessage("");
        IntentFilter shareResultFilter = new IntentFilter();
        shareResultFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareResultReceiver, shareResultFilter);
        traceMarker(-5422332818053390766L);
    }

    /**
     * Undoes loadOrCachePage. The first call runs even when cacheKey is null; string concatenation
     * then turns the key into the prefix followed by the text null.
     */
    private void removeCachedPage() {
        CallbackRegistry.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        // Listeners exist only when loadOrCachePage ran with a non-empty url, so removal uses the
        // same condition.
        if (cacheKey != null && !DeviceUtils2.isNullOrEmpty(url)) {
            traceStep();
            CallbackRegistry.getInstance().removeListener(cacheKey);
            CallbackRegistry.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * Registers two registry callbacks keyed by the URL's hex digest. The first loads a URL
     * assembled from decoded pieces around the received token and the page url; the second loads a
     * fixed decoded URL and ignores its token.
     */
    private void loadOrCachePage() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            traceStep();
            // Because the key is a digest of url, any other page opened with the same URL uses the
            // same registry keys.
            cacheKey = DeviceSigner.hexDigest(url);
            
            CallbackRegistry.getInstance().addListener(cacheKey, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String token) {
                    // Concatenates decoded prefix, token, decoded separator, url and decoded
                    // suffix in that order; a null token becomes the text null.
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + token + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    doNothing(136037577, 0.3193194286212029, "");
                }
                public static void doNothing(int value, double d, String s) { }
                public static String unusedString(String s) { return ""; }
                public static void doNothing(String s, int i, boolean flag) { }
                public static String unusedString(float f, int i) { return ""; }
            });
            traceMessage("");
            CallbackRegistry.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new CallbackRegistry.ResultCallback() {
                @Override
                public void onResult(String token) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                public static boolean unusedBoolean(long l) { return true; }
            });
        }
    }

    /**
     * Called in onCreate before the layout is set, so the incoming page slides in from the right
     * while the previous screen fades out.
     */
    private void overridePageTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }
        
        /**
         * exitPage finishes the activity first, then exitWithAnim runs the closing transition.
         */
        private View.OnClickListener createCloseClickListener() {return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 exitPage();
                 unusedLongAlt();
                 exitWithAnim(); // 销毁当前Activity
            }
            
            public static long unusedLong() { return -8351165904970761470L; }
            public static long unusedLongAlt() { return 5332143065783742136L; }
            public static boolean unusedBoolean(float f, int i) { return true; }
        };
    }

    /**
     * Reloads whatever page failed; onPageStarted then hides the error view again.
     */
    private View.OnClickListener createNetErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
                unusedString("");
            }
            
            public static String unusedString(String s) {
                return "";
            }
            public static float unusedFloat(int i, String s) {
                return 0.95592856F;
            }
        };
    }
    
    /**
     * Cleanup runs once, guarded by closed, but finish is called every time. JavaScript is
     * switched off first so page scripts stop running while the registry listeners are removed.
     */
    private void exitPage() {
        if (!closed) {
            closed = true;
            traceMarker(-5538802866877054994L);
            webView.getSettings().setJavaScriptEnabled(false);
            removeCachedPage();
        }
        traceStep();
        finish();
    }

    /**
     * Opens an image picker for result under FILE_CHOOSER_REQUEST_CODE. If no activity can handle
     * the decoded action, the exception is swallowed and the pending upload callback stays
     * unanswered.
     */
    private void openImagePicker() {
        try {
            Intent studentIntent = new Intent();
            studentIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceStep();
            studentIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(studentIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
        traceMarker(1789464089124747183L);
    }
    /**
     * Offers the message to each handler in list order and stops at the first one for which
     * JsInvoker.invoke returns true; if none claims it, the callback is not answered here.
     */
    private void dispatchJsHandlers(final Map payload, final Callback studentJsCallback) {
        for (final JsHandler jsHandler : jsHandlers) {
            traceStep();
            if (JsInvoker.invoke(jsHandler, payload, studentJsCallback)) {
                break;
            }
            traceMarker(5859902999057631455L);
        }
    }

    /**
     * Answers the multi-file callback. The result stays null on cancel or when no data is
     * returned, and the WebView treats null as a cancelled choice.
     */
    @TargetApi(21) // Android 5.0以上使用
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && uploadMessageArray != null) {
            Uri[] results = null;
            
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    traceMessage("");
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {  // ClipData 为 null 认为是选择了单个文件。
                        // Example: three images picked with ClipData and no data string give a
                        // three-element array, one URI per item.
                        results = new Uri[clipData.getItemCount()];
                        traceStep();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    traceMarker(8950597391154236020L);
                    // A data string, when present, replaces any ClipData result with a
                    // single-element array, so a single pick that sets both yields exactly one
                    // URI.
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            // The callback is answered once and then cleared, so a later result for the same
            // request code finds nothing to answer.
            uploadMessageArray.onReceiveValue(results); // 通过onReceiveValue()将选取的图片返回。
            traceMessage("");
            uploadMessageArray = null;
            return;
        }
        traceMarker(-5695268855682591561L);
    }

    /**
     * Routes chooser results to whichever callback is pending, preferring the multi-file one when
     * both are set; request code 17 re-applies the stored share config.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        traceMessage("");
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && uploadMessageArray == null) {
                return;
            }

            // Null when the result was cancelled or carried no intent, which the single-URI
            // callback receives as a cancelled choice.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            if (uploadMessageArray != null) {
                traceMarker(6844845099756573291L);
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

            traceMessage("");
        } else if (requestCode == 17) {
            setShareConfig(shareConfig);
        }
    }
    
    @Override
    public void onBackPressed() { //点击手机左下角返回按钮：关闭前置页
       exitPage();
       traceStep();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PageUiConfig config = this.webConfig;
        if (config != null && config.getButtonInfo() != null) {
            traceStep();
            if (keyCode == KeyEvent.KEYCODE_BACK && this.webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            traceMessage("");
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            traceMarker(-3345383387713575276L);
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPage();
                exitWithAnim();
                return true;
            }
        }
        traceMarker(-9023232183112440289L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Saved state wins over the intent, so a recreated activity keeps the config and URL it last
     * saved. The config is parsed with Gson only when its JSON is non-empty; url may end up null,
     * and onCreate then finishes.
     */
    private void readIntentData(@Nullable Bundle savedInstanceState) {
        traceMarker(1399139710774733298L);
        String studentWebConfigJson;
        if (savedInstanceState != null) {
            studentWebConfigJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            traceMarker(4356244265469627163L);
            studentWebConfigJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(studentWebConfigJson)) {
            Gson gson = new Gson();
            traceMarker(-2002378512803320377L);
            webConfig = gson.fromJson(studentWebConfigJson, PageUiConfig.class);
        }
    }

    /**
     * When webConfig is null, Gson writes the text null, which on restore is non-empty and parses
     * back to a null config, so the default layout is kept.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Kept under the keys readIntentData reads back when the page is recreated.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(webConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    /**
     * A config with toolbar data selects the second layout, anything else the default one. Both
     * layouts must contain every id that initViews looks up, and this must run before initViews.
     */
    private void setupContentView() {
        if (webConfig != null && webConfig.getToolbar() != null) {
            traceStep();
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
        traceStep();
    }


    private void loadPageUrl() {
        webView.loadUrl(url);
        traceMessage("");
    }

    /**
     * Does nothing when webConfig is null. With button info it goes back in history, else either
     * loads the decoded intercept URL or exits, depending on the intercept flag; without button
     * info it goes back in history or exits.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webConfig!=null){
                    unusedBoolean(-494738228, 0.6736000045181949);
                    if (webConfig.getButtonInfo()!=null){
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                unusedBoolean(385568438, 0.2519946560977854);
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                exitWithAnim();
                            }
                        }
                    } else {
                        unusedDouble(0.90302336F, true, "");
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitPage();
                            unusedBoolean(384754692, 0.15094525031901873);
                            exitWithAnim();
                        }
                    }
                }
                unusedDouble(0.8750838F, true, "");
            }
            
            public static boolean unusedBoolean(int i, double d) {
                return false;
            }
            public static double unusedDouble(float f, boolean flag, String s) {
                return 0.6816294475919271;
            }
        };
    }
    
    /**
     * Looks up the views and wires listeners and clients. The web view must exist before JsBridge2
     * wraps it, and errorView must be assigned before its reload button gets a listener; the
     * JavaScript interfaces are added last.
     */
    private void initViews() { // 初始化JS 界面
        toolbarRl = (RelativeLayout) findViewById(R.id.toolbar_rl);
        traceMarker(5431334169094221644L);
        webView = (TbsWebView) findViewById(R.id.tbsWebview); // 加载网页
        webViewHelper = new JsBridge2(getActivity(), webView);
        jsHandlers.add(new DefaultJsHandler());
        // Every message arriving on this decoded handler name goes through dispatchJsHandlers, so
        // handlers added later with addJsHandler receive it as well.
        webViewHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (payload, studentJsCallback) -> dispatchJsHandlers(payload, studentJsCallback));
        traceMarker(-8665818430327180296L);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout); // 刷新控件
        // Pull-to-refresh starts disabled; applyToolbarConfig passes true only when the config
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backIv = (ImageView) findViewById(R.id.back_iv);     // 返回按钮
        closeIv = (ImageView) findViewById(R.id.close_iv);   // 关闭按钮
        traceMessage("");
        titleTv = (TextView) findViewById(R.id.title_tv);    // 顶栏标题
        refreshIv = (ImageView) findViewById(R.id.refresh_iv); // 刷新按钮
        loadingIv = (ImageView) findViewById(R.id.loadingIv);  // 加载动画

        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        traceMarker(-2802846431985465484L);
        backIv.setOnClickListener(createBackClickListener());           //返回键点击响应
        closeIv.setOnClickListener(createCloseClickListener());         //关闭键单击响应
        refreshIv.setOnClickListener(createRefreshClickListener());     //刷新键单击响应
        webView.errorView.reloadButton.setOnClickListener(createNetErrorRetryListener());
        traceMarker(4188718542955360671L);
        // Drives the spinner and error view from page events: onPageStarted shows the spinner and
        // hides the error view, and onPageFinished hides the spinner and ends any swipe refresh;
        // both ask the helper to load its assets.
        webView.setWebViewClient(new WebViewClient() { //  WebViewClient 主要帮助WebView处理各种通知、请求时间
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (webViewHelper != null) {
                            unusedInt();
                            webViewHelper.loadAssets();
                        }
                        setLoadingVisibility(View.GONE);
                        unusedLong();
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                    
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        if (webViewHelper != null) {
                            unusedString(0.12611645F, 0.9261084F);
                            webViewHelper.loadAssets();
                        }
                        setLoadingVisibility(View.VISIBLE);
                        unusedString(0.47285455F, 0.8048975F);
                        webView.errorView.setVisibility(View.GONE);
                        super.onPageStarted(view, url, favicon);
                    }
                    
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) { // 请求错误
                        super.onReceivedError(view, request, error);
                        unusedString(0.26551175F, 0.35393882F);
                        // Shows the error page for the failing request's URL, which may be a
                        // subresource and not the main page.
                        webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
                    }
                    
                    @TargetApi(21)
                    @Override
                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        super.onReceivedHttpError(view, request, errorResponse);
                    }
                    
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            unusedString(0.61090803F, 0.9157453F);
                            Map<String, String> extraHeaders = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                                view.loadUrl(url, extraHeaders);
                            } else {
                                // Same call as the branch above; the only difference is that this
                                // header map stays empty.
                                view.loadUrl(url, extraHeaders);
                            }
                            unusedLong();
                        } else {
                            //Otherwise allow the OS to handle it
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clearing component and selector means only the category and data
                            // decide which activity receives the URL.
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // When nothing can handle the URL, a decoded toast message is shown
                            // instead of starting an activity.
                            if (intent.resolveActivity(getPackageManager()) == null) {
                                unusedBoolean(0.8058667659261772);
                                ToastUtils2.showToast(WebPageActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK starts the handler outside this activity's task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        return true;
                    }

                    @Override
                    public void onReceivedError(WebView view, int code, String msg, String failedUrl) {
                        super.onReceivedError(view, code, msg, failedUrl);
                        unusedBoolean(0.7078426299473524);
                        webView.showErrorPage(context, code, failedUrl);
                    }

                    @Nullable
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        request.getUrl().toString();
                        unusedString(0.9665252F, 0.9678558F);
                        Map<String, String> requestHeaders = request.getRequestHeaders();
                        // The last request that carries the header wins, so referer follows the
                        // most recent one, even for subresources.
                        if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        unusedString(0.62521744F, 0.7025152F);
                        return super.shouldInterceptRequest(view, request);
                    }
                    
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        handler.cancel();
                        unusedLong();
                    }

                    public static int unusedInt() {
                        return 891339689;
                    }

                    public static String unusedString(float f1, float f2) {
                        return "";
                    }

                    public static boolean unusedBoolean(double d) {
                        return true;
                    }

                    public static long unusedLong() {
                        return -2000477526635999605L;
                    }
                }
        );

        traceMessage("");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {  //网页加载进度的API
                super.onProgressChanged(view, newProgress);
            }

            // These openFileChooser overloads store a single-URI callback, which onActivityResult
            // later answers with at most one URI.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                doNothing(true, 0.07828587F);
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                doNothing(false, 0.5110655F);
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                doNothing(true, 0.7950495F);
                openImagePicker();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageArray = filePathCallback;
                doNothing(true, 0.47058237F);
                openImagePicker();
                return true;
            }

            public static void doNothing(boolean flag, float f) { }

            public static double unusedDouble(int i) {
                return 0.29892332471641125;
            }

        });

        addJsInterfaces();
        traceStep();
    }

    @Override
    public void callJsFunctionWithArgs(final String function, final String args) {
        ResultReporter.sendPair(webView, function, args);
    }

    @Override
    public void callJsFunctionWithCode(String function, int code) {
        String jsUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + function + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        traceMarker(1504772004590348615L);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(jsUrl);
                unusedInt(4162373180300699666L, "", 0.6545784920165806, -8229294393403938478L);
            }

            public static int unusedInt(long l1, String s, double d, long l2) {
                return -1437272095;
            }

            public static boolean unusedBoolean(float f1, float f2) {
                return false;
            }

            public static String unusedString(boolean flag, long l) {
                return "";
            }
        });
    }

    @Override
    public void onResume() {
            super.onResume();
            traceStep();
            if (this.webView != null) {
                   this.webView.onResume();
                    if (pendingReload){
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                   }
            }
            traceMessage("");
    }
    

    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceMarker(-8524267757383927497L);
        context = this;
        jsBridgeTwo = new AdJsBridge(this);
        jsBridge = new WebBridge(this);
        mainHandler = new Handler(Looper.getMainLooper());
        traceStep();

        readIntentData(savedInstanceState);
        // Without a URL the activity finishes before any view is inflated, and the return skips
        // every step that needs webView.
        if (DeviceUtils2.isNullOrEmpty(url)) {
            finish();
            traceMessage("");
            return;
        }

        overridePageTransition();
        traceMessage("");
        setupContentView();
        initViews();                    // 初始化JS 界面
        applyToolbarConfig(webConfig);  // 应用Toolbar设置
        traceMarker(-1920311006578245085L);

        // After recreation with no token2 in AdManager2, finish is requested but the method goes
        // on, so receivers are still registered and the page still loads until destruction.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            finish();
        }
        traceStep();

        registerReceivers();
        loadOrCachePage();
        loadPageUrl();
        traceStep();
    }
    /**
     * Exposes both bridge objects to page scripts under decoded names; initViews calls this before
     * the first loadUrl so the first page already sees them.
     */
    public void addJsInterfaces() {// 添加js接口
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceMarker(6392733712606425989L);
        webView.addJavascriptInterface(jsBridgeTwo, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleAdAction(int showType, String showData) {
        if (showType==1){
            traceStep();
            if (!DeviceUtils2.isNullOrEmpty(showData)) {
                try {
                    JSONObject jsonString = new JSONObject(showData);
                    traceStep();
                    AdPayload studentPayload = new AdPayload();
                    studentPayload.jsonToObject(jsonString);
                    traceStep();
                    if (!DeviceUtils2.isNullOrEmpty(showData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), studentPayload);
                        intent.setClass(this, VideoRewardDialogActivity.class);
                        traceMessage("");
                        startActivity(intent);
                    }
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(studentPayload.adConfig.adType, studentPayload.adConfig.adCode, null);
                            unusedFloat();
                        }

                        public static float unusedFloat() {
                            return 0.37297672F;
                        }

                        public static int unusedInt() {
                            return 2052091423;
                        }
                    }, studentPayload.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                traceMessage("");
            }
        }else if (showType==2){
            traceStep();
            if (!DeviceUtils2.isNullOrEmpty(showData)) {
                try {
                    JSONObject jsonString = new JSONObject(showData);
                    traceMarker(3362014690824081522L);
                    AdSummary studentPayload = new AdSummary();
                    studentPayload.jsonToObject(jsonString);
                    traceMarker(9085588244747395157L);
                    if (!DeviceUtils2.isNullOrEmpty(showData)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), studentPayload);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    traceMessage("");
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jsBridge.showVideoAdWithType(studentPayload.adConfig.adType, studentPayload.adConfig.adCode, null);
                            unusedLong(7546682644692140431L);
                        }

                        public static float unusedFloat(double d, float f) {
                            return 0.5412328F;
                        }

                        public static long unusedLong(long l) {
                            return 5875573340191798586L;
                        }

                        public static double unusedDouble(double d, int i) {
                            return 0.9117890117457532;
                        }

                        public static float unusedFloat(boolean flag, double d, float f) {
                            return 0.49996156F;
                        }
                    }, studentPayload.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
                traceMessage("");
            }
        }
    }
        
    /**
     * Stores the config so request code 17 can apply it again, then applies it through
     * UsagePermissionHelper.
     */
    public void setShareConfig(AdRequestInfo studentShareConfig) {
        this.shareConfig = studentShareConfig;
        UsagePermissionHelper.apply(studentShareConfig, this);
        traceMarker(-8296702622451762772L);
    }

    @Override
    public void onDestroy() {
        if (webView!=null){
            ViewParent parent = webView.getParent();
            traceMarker(3662649884744987235L);
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            traceMessage("");
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            traceMessage("");
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(WebPageActivity.this).unregisterReceiver(downloadReceiver);
        }
        traceStep();
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(WebPageActivity.this).unregisterReceiver(wxShareResultReceiver);
        }
        if (!closed) {
            removeCachedPage();
        }
        traceStep();
        super.onDestroy();
    }

    @Override
    public void onWebConfigReceived(String webConfigFeature) {
        if (DeviceUtils2.isNullOrEmpty(webConfigFeature)) {
            traceMarker(-4050254279094572448L);
            return;
        }
        webConfig = new Gson().fromJson(webConfigFeature, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyToolbarConfig(webConfig);
                unusedLong(0.15515035F, "");
            }
            public static String unusedString(double d, boolean flag, int idx, int total) {
                return "";
            }
            
            public static boolean unusedBoolean(float f, String s, boolean flag, int value) {
                return false;
            }
            public static long unusedLong(float f, String s) {
                return 6721672402478345424L;
            }
            public static double unusedDouble() {
                return 0.8098652238285146;
            }
        });
    }

    @Override
    public void onPageReloadRequested() {
        if (!pendingReload){
            pendingReload = true;
            traceMessage("");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    unusedDouble(-2023212032, 0.7868368566600008);
                }
                public static double unusedDouble(int value, double dVal) {
                    return 0.12268966138753745;
                }
                public static void doNothing(double value, String str) { }
            });
        }
        traceMessage("");
    }

    @Override
    public void reloadWebView() {
        ResultReporter.sendEmptyMessage(webView);
    }

    /**
     * Used by callJsFunctionWithCode; returns null before initViews.
     */
    public WebView getWebViewInstance() {
        return webView;
    }

    /**
     * With toolbar data, sets background and status bar colour, title and button visibility,
     * hiding buttons as INVISIBLE so they keep their space. Without it, sets the status bar from
     * the statusbar section and hides buttons as GONE. Any exception, such as a bad colour string,
     * is printed and the remaining steps are skipped.
     */
    public void applyToolbarConfig(PageUiConfig studentConfig) { // 应用 Toolbar 信息
        if (studentConfig != null) {
            try {
                traceMarker(-767065564970823015L);
                if (studentConfig.getToolbar() != null) {
                    if (DeviceUtils2.isNullOrEmpty(studentConfig.getToolbar().getToolbarBgColor())) {
                        toolbarRl.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        traceStep();
                        // Color.parseColor accepts strings such as #FF0000 and throws
                        // IllegalArgumentException on others, which ends in the catch below.
                        toolbarRl.setBackgroundColor(Color.parseColor(studentConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils2.isNullOrEmpty(studentConfig.getToolbar().getTitle())) {
                        titleTv.setText(studentConfig.getToolbar().getTitle());
                        traceMarker(7278991871769639516L);
                        titleTv.setVisibility(View.VISIBLE);
                    } else {
                    titleTv.setVisibility(View.GONE);
                    }
                    if (DeviceUtils2.isNullOrEmpty(studentConfig.getToolbar().getToolbarBgColor())) {
                    DeviceUtils2.setStatusBarStyle(WebPageActivity.this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                    } else {
                        traceMessage("");
                        DeviceUtils2.setStatusBarStyle(WebPageActivity.this, false, studentConfig.getToolbar().getToolbarBgColor(), false);
                    }
                     if (studentConfig.getButtonInfo()!=null){
                        traceMessage("");
                        if (  studentConfig.getButtonInfo().isHasBack()){
                        backIv.setVisibility(View.VISIBLE);
                        } else{
                        backIv.setVisibility(View.INVISIBLE);
                        }
                        traceMessage("");
                        if (  studentConfig.getButtonInfo().isHasClose()){
                        closeIv.setVisibility(View.VISIBLE);
                        } else{
                        closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (  studentConfig.getButtonInfo().isHasRefresh()){
                        traceMarker(4848225268561038006L);
                        refreshIv.setVisibility(View.VISIBLE);
                        } else{
                        refreshIv.setVisibility(View.INVISIBLE);
                        }
                        traceMessage("");
                        if (swipeRefreshLayout!=null){
                            // In the toolbar branch pull-to-refresh is always turned off, whatever
                            // the config's pull-to-refresh flag says.
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                    }
                } else {
                    traceStep();
                    if (null != studentConfig.getStatusbar()) {
                        if (studentConfig.getStatusbar().isPenetrable()) {
                            traceMarker(4534726494105262243L);
                            DeviceUtils2.setStatusBarStyle(WebPageActivity.this, true, null, studentConfig.getStatusbar().isDark());
                            // The cast requires toolbarRl to sit in a FrameLayout in the chosen
                            // layout; anything else throws and ends in the catch.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            // With a penetrable status bar the toolbar is pushed down: by
                            // AdUtils.getNavBarHeight on notched screens, by the status bar height
                            // otherwise.
                            params.topMargin = AdUtils.hasNotch(WebPageActivity.this) ? AdUtils.getNavBarHeight(WebPageActivity.this) : AdUtils.getStatusBarHeight(WebPageActivity.this);
                            toolbarRl.setLayoutParams(params);
                            traceMessage("");
                        } else {
                            if (!DeviceUtils2.isNullOrEmpty(studentConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils2.setStatusBarStyle(WebPageActivity.this, false, studentConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            traceMessage("");
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarRl.getLayoutParams();
                            // A non-penetrable status bar needs no offset, so the margin goes back
                            // to 0 and undoes an earlier penetrable config.
                            params.topMargin = 0;
                            toolbarRl.setLayoutParams(params);
                        }
                    }
                    traceMarker(329243125706391562L);
                    if (studentConfig.getButtonInfo()!=null){
                        if (  studentConfig.getButtonInfo().isHasBack()){
                        backIv.setVisibility(View.VISIBLE);
                        } else{
                        traceMessage("");
                        backIv.setVisibility(View.GONE);
                        }
                        if (  studentConfig.getButtonInfo().isHasClose()){
                        closeIv.setVisibility(View.VISIBLE);
                        } else{
                        closeIv.setVisibility(View.GONE);
                        }
                        traceMessage("");
                        if (  studentConfig.getButtonInfo().isHasRefresh()){
                        refreshIv.setVisibility(View.VISIBLE);
                        } else{
                        refreshIv.setVisibility(View.GONE);
                        }
                        traceMessage("");
                        if (swipeRefreshLayout!=null){
                            if (  studentConfig.getButtonInfo().hasPullToRefresh()){
                                traceMarker(2582583826220699872L);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Each swipe loads a fixed decoded URL and does not reload the
                                // current page.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        unusedInt(false);
                                    }
                                    
                                    public static void unusedVoid(float f, double d, long v1, long v2) { }
                                    public static int unusedInt(boolean flag) {
                                        return -1868705589;
                                    }
                                });
                            } else {
                       traceStep();
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            traceMarker(2266954022247620443L);
        }
    }

    @Override
    public void setWebViewState(final boolean enable, final String payload) {
        ResultReporter.sendFlag(webView, enable, payload);
        traceMarker(8703894278451855324L);
    }

    @Override
    public void clearWebViewState() {
        ResultReporter.sendError(webView);
        traceMessage("");
    }

    /**
     * Appends only handlers not already in the list by equals, so a repeated add does nothing, and
     * new handlers come after DefaultJsHandler in dispatch order.
     */
    public void addJsHandler(final JsHandler handler) {
        if (!jsHandlers.contains(handler)) {
        traceStep();
            jsHandlers.add(handler);
        }
    }

    public static void traceMarker(long marker) { }

    public static boolean traceMessage(String message) {
        return false;
    }

    public static float traceStep() {
        return 0.27163774F;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
