// Stand-in for Pangle's content SDK entry (DPSdk: news, short video, live and drama widgets). The
// content service is not rebuilt: start answers whether init was called, and the factory's
// widgets show plain lists of placeholder items (PlaceholderContent). A start fails only when a
// test sets failingStarts (each failed start counts it down).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class DPSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    static Context appContext;
    private static DPSdkConfig config;
    private static boolean started;
    public static int failingStarts;

    private DPSdk() {
    }

    /**
     * The config file name is ignored here, while Pangle's DPSdk reads its settings from the file
     * of that name in the app's assets.
     */
    public static void init(Context context, String configFileName, DPSdkConfig sdkConfig) {
        appContext = context.getApplicationContext();
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        boolean fails = config != null && failingStarts > 0;
        failingStarts -= fails ? 1 : 0;
        String failure = config == null ? "DPSdk.init was not called" : fails ? "start failed" : null;
        started = failure == null;
        MAIN.post(() -> listener.onStartComplete(failure == null, failure == null ? "success" : failure));
    }

    public static IDPWidgetFactory factory() {
        return PlaceholderContent.FACTORY;
    }

    public static LiveService liveService() {
        return listener -> MAIN.post(() -> listener.onLiveInit(started && config.liveConfig != null
                && !TextUtils.isEmpty(config.liveConfig.generalAppId)));
    }

    public interface StartListener {
        void onStartComplete(boolean success, String message);
    }

    public interface LiveService {
        void registerLiveListener(LiveListener listener);
    }

    public interface LiveListener {
        void onLiveInit(boolean success);
    }
}
