/*
 * A process-wide singleton that hands out DownloadTasks with increasing serials. initDownloader
 * only passes the context on to StrategyHolder.init.
 */
package download;

import android.content.Context;

import app.core.StrategyHolder;

/**
 * Entry to the app's downloader (app.download2 over the uc downloader model): initDownloader gives
 * it the application context, newTask makes one download of a URL.
 */
public class Downloader {
    private static final Downloader instance = new Downloader();
    private int serial;

    public static void initDownloader(Context context) {
        StrategyHolder.init(context);
    }

    public static Downloader getInstance() {
        return instance;
    }

    public synchronized DownloadTask newTask(String url) {
        // Synchronized so that concurrent callers never get the same serial; the first task gets
        // 1.
        return new DownloadTask(url, ++serial);
    }
}
