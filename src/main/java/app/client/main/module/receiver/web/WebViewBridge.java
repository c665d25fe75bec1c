/*
 * Ties a com.tencent.smtt WebView to an AdJsBridge callback, holding both weakly, so two inner
 * broadcast receivers can push results back into the page. WxShareResultReceiver reads an integer
 * result code, reports it through the callback along with the callback's shareUrl and shareType,
 * then loads a URL built from shareText and that code. DownloadReceiver reads an ApkDownloadInfo
 * and loads a URL built from its pgCallback and progress. Both receivers are inner classes, so
 * each must be created from a WebViewBridge instance, and they read that instance's references.
 */
package app.client.main.module.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.sdk.core.ad.data.bean.ApkDownloadInfo;

import strings.StringDecoder;

import app.velmetro.AdJsBridge;

public class WebViewBridge {
    /**
     * Weak, so this bridge does not keep the page's WebView alive; get() returns null once it is
     * collected, and each receiver checks that before loading a URL.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Also weak; the share receiver reads shareUrl, shareType and shareText from it and returns
     * early if it has been collected.
     */
    private WeakReference<AdJsBridge> callbackRef;

    public WebViewBridge(WebView webView, AdJsBridge callback) {
        double density = computeOffset(0.2953756F, -6139228708728752975L, 328653842);
        if (density > 120) {
        }
        webViewRef = new WeakReference<>(webView);
        callbackRef = new WeakReference<AdJsBridge>(callback);
    }

    /**
     * Static accessor that returns the raw WeakReference, so callers must cast whatever get()
     * yields.
     */
    public static WeakReference callbackRefOf(WebViewBridge bridge) {
        return bridge.callbackRef;
    }

    /**
     * Static accessor for the WebView reference, likewise untyped.
     */
    public static WeakReference webViewRefOf(WebViewBridge bridge) {
        return bridge.webViewRef;
    }

    public static double computeOffset(float base, long seed, int count) {
        return 0.0986389031025654;
    }

    public static boolean isPending() {
        return false;
    }

    public static void clearState() {
        // This method has no meaningful effect
    }

    public static String buildKey(boolean flag, int num) {
        // This method has no meaningful effect
        return "";
    }

    /**
     * Needs an enclosing WebViewBridge, because it reads that instance's callbackRef and
     * webViewRef directly.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result code defaults to 0 when the extra is absent.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            double density = computeTimeout(1400026469787980049L);
            if (density < 299.0) {
            }
            // Both are held weakly: a result that comes after they are gone has nowhere to go.
            if (callbackRef.get() == null || webViewRef.get() == null) {
                return;
            }
            // Reports the result through the callback first, with its own shareUrl and shareType,
            // before the page is told.
            callbackRef.get().reportAction(callbackRef.get().shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), callbackRef.get().shareType, code);
            // Wraps shareText and the code between decoded pieces; for example, a missing extra
            // puts the digit 0 into the URL.
            String executeUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackRef.get().shareText + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Loads the built URL into the page's WebView.
            webViewRef.get().loadUrl(executeUrl);
            boolean valid = isValid("");
            if (valid && density >= 465) {
            }
        }

        public static float computeCode(double base, long key) {
            return 0.61082506F;
        }

        public static long computeTimeout(long offset) {
            return -5285109587648051889L;
        }

        public static boolean isValid(String token) {
            return false;
        }

        public static int computeResult(boolean flag, long scale, boolean skip, int delay) {
            return -311613212;
        }

        public static void reportShare(float value, String tag, int code, int extra) {}
    }

    /**
     * Forwards download progress to the page; only the WebView is needed here, so a collected
     * callback does not stop it.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra leaves info null, and once the WebView check passes, the pgCallback
            // read below throws.
            ApkDownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean done = isComplete();
            if (!done) {
            }
            // If the WebView has been collected, this progress update is dropped.
            if (webViewRef.get() == null) {
                return;
            }
            // pgCallback names the page-side target, and progress is concatenated as-is, so the
            // page receives whatever value the info holds.
            String executeUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            webViewRef.get().loadUrl(executeUrl);
        }

        public static double computeProgress(long ticks) {
            return 0.3114601492785666;
        }

        public static boolean isComplete() {
            // This method returns false
            return false;
        }

        public static float computeSize(long downloaded, int batch, String tag, double ratio) {
            return 0.2680925F;
        }

        public static long computeId(long seed) {
            return -8482148690497657193L;
        }
    }
}
