/*
 * Exposes native Android features to pages in a WebView through @JavascriptInterface methods,
 * which the page calls by name on a WebView background thread, so any work that touches views is
 * posted to the UI thread. The host is held only weakly, and the current Activity, page activity
 * or fragment WebView is looked up again on each call rather than cached. Reward and video ads go
 * through two stages: a primary loader is tried, its onError falls back to a second loader, and on
 * close the host's callJsFunctionWithArgs gets the close id plus the id captured when the ad was
 * shown. In most of these paths, failing to obtain an ad ends in the host's clearWebViewState.
 */
package app.velmetro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import app.sdk.core.ad.data.bean.RewardAdInfo;
import app.sdk.ad.data.bean.ReportBuilder;
import app.sdk.ad.data.bean.AdSlot2;
import lib.sdk.base.core.rewardpopup.dialog.CaptchaDialogActivity;
import lib.sdk.base.core.rewardpopup.dialog.AdLaunchActivity;
import jiq8.higlabp7.lqaiwdnb4.tgn9.rewardpopup.PopupAdActivity;
import com.ads.sdk.feature.rewardpopup.WebPageActivity;
import lib.sdk.base.core.web.fragment.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AesCipherUtil;
import app.util.ToastUtils2;
import app.util.DeviceUtils2;
import app.util.AppRouter;

import app.window.attach.WindowDelegateHolder;

import app.ads2.AdCodeListener;

import ads.loading.TipLoadingView;
import ads.loading.BaseLoadingView;
import ads.loading.ProgressLoadingView;

import manager.AdManager2;

import app.bridge.AdUtils;
import app.bridge.SensorsTracker;

import ads2.RewardAd;
import ads2.RewardVideoOwner;
import ads2.InteractionAd;

import app.host.WebHost;

import strings.StringDecoder;

/**
 * WebView 的 JavaScript 桥接类
 * 提供给网页调用的 JS 接口
 */
public class WebBridge {

    /**
     * Set only by setWebFragment and read only by stopPullToRefresh, so it stays null until that
     * setter has been called.
     */
    private WeakReference<WebViewFragment> webFragmentRef;
    /**
     * A WeakReference does not keep the host alive, so every use checks get() for null; once the
     * host is collected, calls that need it do nothing.
     */
    private WeakReference<WebHost> hostRef;
    /**
     * Created lazily on the first type 2 or 3 call to showToastWithType and then reused for later
     * calls on this bridge.
     */
    private BaseLoadingView toastLoading;
    public WebBridge(WebHost host) {
        this.hostRef = new WeakReference<>(host);

    }

    /**
     * Returns the token cached by AdUtils to the page as is.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdUtils.getCachedToken();
    }

    /**
     * Resolves the Activity again on each call through the host; returns null once the host has
     * been collected.
     */
    private Activity getActivity2() {
        if (hostRef != null && hostRef.get() != null) return hostRef.get().getActivity();
        return null;
    }

    /**
     * Acts only when enabled is false: it then reloads the WebPageActivity's WebView and/or the
     * host fragment's WebView, whichever exist, so both can reload on one call.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean enabled) {
        if (!enabled) {
            if (getActivity2() != null) {
                if (getActivity2() instanceof WebPageActivity) {
                    WebPageActivity page = (WebPageActivity) getActivity2();
                    if (page.getWebViewInstance() != null) {
                        // reload is posted to the view because this method runs on the JavaScript
                        // bridge thread, not the UI thread.
                        page.getWebViewInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                page.getWebViewInstance().reload();
                            }
                        });
                    }
                }
            }
            if (getWebFragment() != null) {
                if (getWebFragment().getWebView() != null) {
                    getWebFragment().getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            getWebFragment().getWebView().reload();
                        }
                    });
                }
            }
        }
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // instanceof is false for null, so a collected host skips this block without a separate
        // null check.
        if (getActivity2() instanceof WebPageActivity) {
            WebPageActivity page3 = (WebPageActivity) getActivity2();
            if (page3.getSwipeRefresh() != null) {
                page3.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        page3.getSwipeRefresh().setRefreshing(false);
                    }
                });
            }
        }
        // Uses the fragment from setWebFragment, which can differ from the host returned by
        // getWebFragment.
        if (webFragmentRef != null && webFragmentRef.get() != null) {
            if (webFragmentRef.get() instanceof WebViewFragment) {
                getActivity2().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewFragment page66 = (WebViewFragment) webFragmentRef.get();
                        if (page66.getSwipeRefreshLayout() != null) {
                            page66.getSwipeRefreshLayout().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows a tip with the given text over the current activity; preload plays no part.
     */
    @JavascriptInterface
    public void showLoading(String text, String preload) {
        TipLoadingView.getInstance().showTipOnActivity(getActivity2(), text);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipLoadingView.getInstance().hideOnActivity(getActivity2());
    }

    @JavascriptInterface
    public int getAft() {
        // Booleans are returned as 1 or 0 for the page.
        return AdManager2.getInstance().isAftValid() ? 1 : 0;
    }

    @JavascriptInterface
    public int getFt() {
        // Same 1/0 mapping as getAft, based on the Ft check.
        return AdManager2.getInstance().isFtValid() ? 1 : 0;
    }

    /**
     * Primary path for ad code 5. It reads two ids from the optional adInfo JSON, builds a
     * 1080x1920 slot and requests a reward video; on error the same slot goes to
     * loadVideoAdRequest.
     */
    private void loadVideoAd(String id, String adInfo) {
        String actionId = "";
        String taskId = "";

        // With empty or unparseable adInfo both ids stay empty strings and the ad is still
        // requested; org.json's optString also gives an empty string for a missing key.
        if (!DeviceUtils2.isNullOrEmpty(adInfo) ) {

            try {
                JSONObject obj = new JSONObject(adInfo);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 创建 AdSlot 并加载广告
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(id)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardVideoOwner ad = AdManager2.getInstance().createRewardVideo(slot, getActivity2());
        // Unlike loadRewardAd, a missing loader here returns without telling the host or the page.
        if (ad == null)  return;
        ad.requestAd(new RewardVideoOwner.RewardAdListener() {
            // Holds the id from onAdShow so onAdClose can send it to the page alongside the close
            // id; it stays null if the ad closes without being shown.
            public String showCode;

            @Override
            public void onAdShow(String id) {
                showCode = id;
            }

            @Override
            public void onAdClose(String id) {
                if (hostRef != null && hostRef.get() != null) {
                    hostRef.get().callJsFunctionWithArgs(id, showCode);
                }
            }

            @Override
            public void onSkippedVideo(){

            }

            @Override
            public void onAdVideoBarClick(){

            }

            // Retries once through the second loader with the same slot, so the action and task
            // ids carry over.
            @Override
            public void onError(int errorCode, String message) {
                // 失败时改用备用方式加载
                loadVideoAdRequest(slot);
            }
        });
    }

    /**
     * Primary path for ad code 4, built like loadVideoAd, but a missing loader clears the host's
     * web view state, and errors fall back to loadRewardAdRequest.
     */
    private void loadRewardAd(String id, String adInfo) {
        String actionId = "";
        String taskId = "";

        if (!DeviceUtils2.isNullOrEmpty(adInfo) ) {

            try {
                JSONObject obj = new JSONObject(adInfo);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 创建 AdSlot 并加载广告
        AdSlot2 slot = new AdSlot2.Builder()
                .adCode(id)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        RewardAd ad = AdManager2.getInstance().createRewardAd(slot, getActivity2());
        if (ad == null) {
            if(hostRef != null && hostRef.get() != null){
                hostRef.get().clearWebViewState();
            }
            return;
        }

        ad.loadApp(new RewardAd.RewardListener() {
            // Null until onAdShow runs, so a close without a show sends null as the second
            // argument.
            public String showCode = null;
@Override public void onAdShow(String e) { showCode = e; }
@Override public void onAdClose(String e) { if(hostRef != null && hostRef.get() != null){
    hostRef.get().callJsFunctionWithArgs(e, showCode);
} }
// Only one retry: the fallback's own errors clear state instead of retrying again.
@Override public void onError(int c, String m) { loadRewardAdRequest(slot); }
@Override public void onRewardVerify() {  }
@Override public void onEvent(int t, String e) {  }
@Override public void onSkippedVideo() {  }
@Override public void onAdVideoBarClick() {  }
@Override public void onInstalled() {  }
@Override public void onDownloadFinished() {  }
        }, false);
    }


    @JavascriptInterface
    public void closeDialog(String json) {
        // Passes the raw JSON string to AppRouter.logEvent and does nothing else.
        AppRouter.logEvent(json);
    }

    @JavascriptInterface
    public void reinstallApk(String url, String msgId, String apkUrl) {
        // Logs the action first, treating apkUrl as the JSON holding action, task and code ids;
        // returnValue -1 makes the reported result an empty string.
        reportAction(apkUrl, StringDecoder.decode(new byte[]{}, new byte[]{}),  url, -1);
        // Decided once, before the file is opened, so the callback writes to the same kind of
        // WebView that supplied the opening context.
        boolean inPage = getActivity2() instanceof WebPageActivity;
        AdCodeListener callBack = new AdCodeListener() {
            @Override
            public void onCode(int code) {
                if (inPage) {
                    ((WebPageActivity) getActivity2()).getWebViewInstance().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + escapeJsString(msgId) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }else{
                    // msgId goes through escapeJsString before it is inlined into script text run
                    // by loadUrl; code is an int and is appended directly.
                    getWebFragment().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})+escapeJsString(msgId)+StringDecoder.decode(new byte[]{}, new byte[]{})+code+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Uses the page activity when the host's activity is a WebPageActivity, otherwise the
        // activity of the host fragment.
        DeviceUtils2.openFile(inPage ? getActivity2() : getWebFragment().getActivity(), url, callBack);
    }

    private static String escapeJsString(String value) {
        if (value == null) return null;
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    // '%' is escaped so a sequence such as %27 cannot be percent-decoded into a
                    // quote inside a URL; '<', '>' and U+2028/U+2029 are escaped too, the last two
                    // because older JavaScript treats them as line breaks inside string literals.
                    if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }


    @JavascriptInterface
    public void openCaptchaDialog() {
        // The captcha result is not returned to the page directly; it goes to the host through
        // notifyHostResult.
        CaptchaDialogActivity.startDefault(getActivity2(), new CaptchaDialogActivity.CaptchaCallback() {
            @Override
            public void onCaptchaResult(boolean success, String captcha) {
                notifyHostResult(success, captcha);
            }
        });
    }

    /**
     * Passes the captcha outcome to the host's setWebViewState, and is skipped if the host has
     * been collected.
     */
    private void notifyHostResult(boolean success, String captcha) {
        if (hostRef != null) {
            WebHost host = hostRef.get();
            if (host != null) {
                host.setWebViewState(success, captcha);
            }
        }
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Returns AppRouter's confirmation flag to the page.
        return AppRouter.isAdPopConfirmed();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String param) {
        // Two-argument form for pages that send no bundle; forwards null as the bundle.
        openWebModuleWithType(type, param, null);
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String param, String params) {
        // Passes params through as a separate argument from param; routing by type is left to
        // AppRouter.
        AppRouter.openTypedPage(type, param, getActivity2(), params);
    }

    /**
     * Maps ad codes to loaders: 4 uses loadRewardAd and 5 uses loadVideoAd, while other codes, or
     * a missing activity, do nothing and the page gets no callback. The loaders are started on the
     * UI thread.
     */
    private void dispatchAdType(int code, String id, String adInfo) {
       if (getActivity2() != null) {
           getActivity2().runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   if (code == 4) {
                       loadRewardAd(id, adInfo);
                   } else if (code == 5) {
                       loadVideoAd(id, adInfo);
                   }
               }
           });
       }
    }

    /**
     * Second stage for video ads, using the vertical full-screen loader; a missing loader or any
     * error clears the host's web view state, and no further retry follows.
     */
    private void loadVideoAdRequest(AdSlot2 slot) {
        RewardVideoOwner ad = AdManager2.getInstance().getVerticalFullScreenLoader(slot, getActivity2());
        if (ad == null) {
           if(hostRef != null && hostRef.get() != null){
               hostRef.get().clearWebViewState();
           }
           return;
        }
        ad.requestAd(new RewardVideoOwner.RewardAdListener() {
            // Captured on show and sent with the close id, as in the primary listener.
            public String showCode = null;

@Override
public void onAdShow(String e) { showCode = e; }
@Override
public void onAdClose(String e) {  if(hostRef != null && hostRef.get() != null){
    hostRef.get().callJsFunctionWithArgs(e, showCode);
} }
@Override
public void onError(int c, String m) {  if(hostRef != null && hostRef.get() != null){
    hostRef.get().clearWebViewState();
} }
@Override
public void onSkippedVideo() {  }
@Override  public void onAdVideoBarClick(){  }
        });

    }

    /**
     * Second stage for reward ads, using the fast loader; it behaves the same as
     * loadVideoAdRequest, with a missing loader or an error ending in clearWebViewState.
     */
    private void loadRewardAdRequest(AdSlot2 slot) {
        RewardAd ad = AdManager2.getInstance().getRewardVideoLoaderFast(slot, getActivity2());
        if (ad == null) {
            if(hostRef != null && hostRef.get() != null){
                hostRef.get().clearWebViewState();
            }
            return;
        }

        ad.loadApp(new RewardAd.RewardListener() {
            public String showCode = null;

@Override public void onAdShow(String e) { showCode = e; }
@Override public void onAdClose(String e) {   if(hostRef !=null && hostRef.get() != null){
    hostRef.get().callJsFunctionWithArgs(e, showCode);
} }
@Override public void onError(int c, String m) {    if(hostRef !=null && hostRef.get() != null){
    hostRef.get().clearWebViewState();
}}
@Override public void onRewardVerify() {  }
@Override public void onEvent(int t, String e) {  }
@Override public void onSkippedVideo() {  }
@Override public void onAdVideoBarClick() {  }
@Override public void onInstalled() {  }
@Override public void onDownloadFinished() {  }
        }, false);
    }

    /**
     * Loads ads only when DeviceUtils2.isAtLeastQ() is true; otherwise it calls back right away
     * with two nulls, so the page still receives a completion call.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int code, String id, String adInfo) {
        if (DeviceUtils2.isAtLeastQ()) {
            dispatchAdType(code, id, adInfo);
        }else{
          if(hostRef != null && hostRef.get() != null){
              hostRef.get().callJsFunctionWithArgs(null, null);
          }
        }
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int code, String id) {
       // The decision on code and id is left to the host's handleAdAction.
       if(hostRef != null && hostRef.get() != null){
           hostRef.get().handleAdAction(code, id);
       }
    }

    /**
     * Returns the host itself when it is a WebViewFragment; a collected host fails instanceof and
     * gives null.
     */
    private WebViewFragment getWebFragment() {
        if (hostRef != null && hostRef.get() instanceof WebViewFragment) {
            return (WebViewFragment) hostRef.get();
        }
        return null;
    }

    /**
     * Builds a RewardAdInfo from the adInfo JSON, stores callbackId in fromUrl and opens
     * PopupAdActivity with it as an extra. Any exception, from malformed JSON to a missing
     * activity, is swallowed, and the page gets no signal.
     */
    @JavascriptInterface
    public void openExpPopDialog(String callbackId, String adInfo){
        try {
            JSONObject param = new JSONObject(adInfo);
            RewardAdInfo adInfo2 = new RewardAdInfo();
            adInfo2.jsonToObject(param);
            adInfo2.fromUrl = callbackId;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2);
            intent.setClass(getActivity2(), PopupAdActivity.class);
            getActivity2().startActivity(intent);
        } catch (Exception e) {

        }
    }

    @JavascriptInterface
    public void openInteractionDialog(String id, int interactionType, String adInfo){
            String actionId = "";
            String taskId = "";
            // Defaults to true, so empty adInfo, or a parse failure before the flag is read, opens
            // AdLaunchActivity. When adInfo parses but lacks the flag key, optBoolean returns
            // false and the full-screen ad path is taken instead.
            boolean btnType = true;
            if (!DeviceUtils2.isNullOrEmpty(adInfo)) {
            try {
                JSONObject obj = new JSONObject(adInfo);
                actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                btnType = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
       if(btnType){
           Intent intent = new Intent();
           intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
           intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
           intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
           intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
           // The four extras carry the interaction type, ad id and the two ids parsed from adInfo
           // to the launched activity.
           intent.setClass(getActivity2(), AdLaunchActivity.class);
           getActivity2().startActivity(intent);
       }else {
           getActivity2().runOnUiThread(new Runnable() {
               @Override
               public void run() {
                       AdSlot2 slot = new AdSlot2.Builder()
                               .adCode(id)
                               .interactionType(interactionType)
                               .build();
                       // The slot here has only the ad code and interaction type, with no size,
                       // user, action or task ids.
                       InteractionAd ad = AdManager2.getInstance().getInteractionLoader(slot, getActivity2());
                       if (ad == null) {
                           return;
                       }
                       ad.loadFullscreen(new InteractionAd.FullscreenListener() {
                           @Override  public void onAdShow() {  }
                           @Override  public void onAdClicked() {  }
                           @Override  public void onDismiss() {  }
                           @Override
                           public void onError(int errorCode, String message) {
                               // Single fallback to the alternate loader; its own error is
                               // ignored, and the page is never told about either outcome.
                               InteractionAd ad = AdManager2.getInstance().getInteractionLoaderAlt(slot, getActivity2());
                               if (ad == null) {
                                   return;
                               }
                               ad.loadFullscreen(new InteractionAd.FullscreenListener() {
                                   @Override  public void onAdShow() {  }
                                   @Override  public void onAdClicked() {  }
                                   @Override  public void onDismiss() {  }
                                   @Override public void onError(int errorCode, String message) {}
                               });
                           }
                       });
               }
           });
       }
    }

    @JavascriptInterface
    public void track(String eventType, String properties) {
        // Empty properties are replaced with a default decoded string before parsing.
        if (TextUtils.isEmpty(properties)) {
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        try {
            // Events are sent only while the Ft check passes; malformed properties or any other
            // Throwable is silently dropped.
            if (AdManager2.getInstance().isFtValid()) {
                SensorsTracker.trackEvent2(eventType, new JSONObject(properties));
            }
        } catch (Throwable ignored) {

        }
    }

    @JavascriptInterface
    public void trackStrict(String eventType, String properties) {
        try {
            // Unlike track, it sends without the Ft check and passes true to SensorsTracker.track;
            // invalid or null properties are dropped silently.
            SensorsTracker.track(eventType,new JSONObject(properties), true);
        }catch (Exception e) { }
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Returns the analytics SDK's distinct id to the page.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public void showToastWithType(int type, String msg) {
        // Types 2 and 3 drive the shared loading view, with the type passed as its state; type 1
        // shows a plain toast; other types do nothing.
        if(type == 2 || type == 3){
            // Views are made and changed on the UI thread; one loading view is reused per page.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The content root is looked up each time, so the view is attached to
                    // whichever activity is current.
                    ViewGroup root = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                    if(root == null) return ;
                    if (toastLoading == null) {
                        toastLoading = new ProgressLoadingView();
                    }
                    toastLoading.attach(root);
                    toastLoading.setState(type);
                }
            });
        }else if (type == 1){
            // Concatenating with an empty string turns a null msg into the text null instead of
            // passing null.
            ToastUtils2.showToast(getActivity2(), "" + msg);
        }
    }

    @JavascriptInterface
    public String formatParams(String params){
       // Encrypts params with AesCipherUtil's primary key and returns the result to the page.
       return AesCipherUtil.encryptWithPrimaryKey(params);
    }

    @JavascriptInterface
    public String formatParams2(String params){
        // Same as formatParams but uses the secondary key.
        return AesCipherUtil.encryptWithSecondaryKey(params);
    }

    @JavascriptInterface
    public int getStatusBarHeight(){
        // Uses the delegate's window value when it supports this window, and otherwise its status
        // bar height; both read the current activity's window.
        if (WindowDelegateHolder.getInstance().isSupported(getActivity2().getWindow())) {
            return WindowDelegateHolder.getInstance().getWindowValue(getActivity2().getWindow());
        }else{
            return WindowDelegateHolder.getInstance().getStatusBarHeight(getActivity2().getWindow());
        }
    }
    @JavascriptInterface
    public void onQfqReady(){
        if(hostRef != null && hostRef.get() != null){
            // Forwards to the host's onPageReloadRequested.
            hostRef.get().onPageReloadRequested();
        }
    }

    @JavascriptInterface
    public void setupWebPageConfig(String config){
        if (hostRef != null && hostRef.get() != null) {
            // Passes the raw config string to the host; parsing is left to onWebConfigReceived.
            hostRef.get().onWebConfigReceived(config);
        }
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String param, String bundle) {
        // bundle is null when called through the two-argument overload.
        AppRouter.openByType(type, param, bundle, getActivity2());
    }

    public void setWebFragment(WebViewFragment fragment) {
        // Replaces any earlier fragment; only stopPullToRefresh reads it.
        this.webFragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 上报操作记录
     * @param url 需解析的 JSON 字符串
     * @param returnValue 执行结果，小于 0 时结果为空字符串
     */
    public void reportAction(String url, String methodName, String paramValue, int returnValue) {
        try {
            JSONObject obj = new JSONObject(url);
            String actionId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (actionId == null) actionId = "";
            String taskId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (taskId == null) taskId = "";
            String code = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == null) code = "";

            // returnValue picks the reported result: a value above 0 and exactly 0 each map to
            // their own decoded string, and a negative value maps to an empty string. Example:
            // reinstallApk passes -1, so the result is an empty string. If url is not valid JSON,
            // the exception is printed and nothing is reported.
            ReportBuilder.create()
                    .actionId(actionId)
                    .taskId(taskId)
                    .code(code)
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? (returnValue > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
