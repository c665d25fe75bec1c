/*
 * Static holder shared by the whole process: init must run before getContext returns anything but
 * null, and getInstance and getProvider both return the same StrategyProvider, created when the
 * class loads.
 */
package app.core;

import android.content.Context;

/**
 * Holds the application context the downloader checks the network with (set by
 * download.Downloader.initDownloader) and its one StrategyProvider.
 */
public class StrategyHolder {
    private static final StrategyProvider provider = new StrategyProvider();
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static StrategyProvider getInstance() {
        return provider;
    }

    public static StrategyProvider getProvider() {
        return provider;
    }
}
