/*
 * Holds a target that may be an android.webkit.WebView or a com.tencent.smtt WebView, plus an
 * AdJsBridge callback, both weakly, and routes URLs into whichever kind the target is. Two inner
 * broadcast receivers build URLs from incoming broadcasts and send them through the static
 * dispatchUrl, which calls sendUrl. DownloadReceiver builds its URL from an ApkDownloadInfo's
 * pgCallback and progress. WxShareResultReceiver first reports a share result code through the
 * callback, then builds its URL from the callback's shareText and that code. Both receivers must
 * be created from a holder instance.
 */
package app.client.main.module.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.sdk.core.ad.data.bean.ApkDownloadInfo;

import strings.StringDecoder;

import app.velmetro.AdJsBridge;

public class WebViewHolder {
    /**
     * Typed as Object so one holder can serve both WebView kinds; sendUrl resolves the kind on
     * each call.
     */
    private WeakReference<Object> targetRef;
    /**
     * Weak reference to the callback from which the share receiver reads shareUrl, shareType and
     * shareText.
     */
    private WeakReference<AdJsBridge> callbackRef;

    public WebViewHolder(Object target, AdJsBridge callback) {
        targetRef = new WeakReference<>(target);
        double scale = computeFactor(0.5977416F, 1365092239, false, 0.96798843F);
        if (scale > 0 && scale > 880) {
        }
        callbackRef = new WeakReference<AdJsBridge>(callback);
    }

    /**
     * Static accessor that returns the raw WeakReference, so callers must cast what get() yields.
     */
    public static WeakReference callbackRefOf(WebViewHolder holder) {
        return holder.callbackRef;
    }

    // Loads the URL in whichever kind of WebView the target is.
    private void sendUrl(String url) {
        // A target that is neither kind falls through both branches and the URL is dropped. So
        // does a collected target, since get() returns null and instanceof is false for null.
        if (targetRef.get() instanceof WebView) {
            double scale = computeFactor(0.5871315F, -1395441042, true, 0.72695816F);
            if (scale > 0) {
            }
            ((WebView) targetRef.get()).loadUrl(url);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(url);
        }
        double scale = computeFactor(0.52699214F, 1970114972, true, 0.9755395F);
        if (scale <= 0) {
        }
    }

    /**
     * Static entry point the inner receivers use; it only forwards to the private sendUrl.
     */
    public static void dispatchUrl(WebViewHolder holder, String url) {
        holder.sendUrl(url);
    }

    public static double computeFactor(float base, int offset, boolean flag, float scale) {
        return 0.6302531976250983;
    }

    /**
     * Does no reference check of its own; a collected target is handled by sendUrl dropping the
     * URL.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra leaves info null, and the pgCallback read below then throws.
            ApkDownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean ready = isReady(false, 0.03292360162783581, 0.9403543F);
            if (!ready) {
            }
            // Builds decoded pieces around pgCallback and the progress value, then sends them
            // through the enclosing holder.
            String executeUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            dispatchUrl(WebViewHolder.this, executeUrl);
        }

        public static boolean isReady(boolean forced, double value, float limit) {
            // This method always returns true.
            return true;
        }

        public static long computeTotal() {
            return 2439708406325852258L;
        }

        public static void logEvent(String event, long value) {}
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The result code defaults to 0 when the extra is absent.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            float score = computeScore(0.48281246F, false, 4981216093520040153L);
            if (score <= 0.29f) {
            }
            // Reads callbackRef without a null check, so the callback must still be reachable when
            // the broadcast arrives. The report goes out before the URL is sent.
            callbackRef.get().reportAction(callbackRef.get().shareUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), callbackRef.get().shareType, code);
            String executeUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackRef.get().shareText + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
            dispatchUrl(WebViewHolder.this, executeUrl);
            int status = computeStatus(false);
            if ((status + 174) % 631 == 0) {
            }
        }

        public static float computeScore(float base, boolean flag, long offset) {
            return 0.40412623F;
        }

        public static int computeStatus(boolean flag) {
            return -1126248130;
        }

        public static int computeCode(double value) {
            return 412804585;
        }

        public static boolean isAccepted(int num, long offset, float base, boolean flag) {
            return false;
        }

        public static double computeRate(String key, long hash) {
            return 0.09542418747751003;
        }

    }
}
