/*
 * Relays an ad event to its callback in one of two ways. The dispatch methods call onEvent
 * directly on the calling thread, while the post methods wrap that call in a LoadTaskRunnable and
 * hand it to MainThreadExecutor so it runs on the main thread. Reward, feed and splash each get
 * one method of each kind, with dispatch taking the plain callback type and post taking the UI
 * callback type. No state is kept between calls.
 */
package app.ads.callback;

import event.Listener;

import app.util.MainThreadExecutor;

import feed.IFeedCallback;

import feedui.IFeedUiCallback;

import reward.IRewardCallback;

import rewardui.IRewardUiCallback;

import splash.ISplashCallback;

import splashui.ISplashUiCallback;

import task.LoadTaskRunnable;

/**
 * 通用广告回调工具类。
 * <p>dispatch：在调用线程直接调用 callback.onEvent(...)。
 * <p>post：投递到主线程后再调用 callback.onEvent(...)。
 */
public class AdCallbacks {

    /**
     * 在调用线程直接回调。
     */
    public static void dispatchRewardEvent(IRewardCallback callback, Listener event) {
        // A null callback or a null event drops the event without error, so callers need no checks
        // of their own.
        if (callback != null && event != null) {
            callback.onEvent(event);
        }
    }

    /**
     * 投递到主线程执行 onEvent。
     */
    public static void postRewardEvent(final IRewardUiCallback callback, final Listener event) {
        if (callback != null && event != null) {
            // The null check runs before posting, so nothing is queued for a missing callback.
            // Callback and event are final because the anonymous runnable captures them for the
            // later main-thread run.
            MainThreadExecutor.runOnMainThread(new LoadTaskRunnable() {
                @Override
                public void run() {
                    callback.onEvent(event);
                }
            });
        }
    }

    /**
     * Same direct, same-thread delivery as dispatchRewardEvent, here for feed callbacks.
     */
    public static void dispatchFeedEvent(IFeedCallback callback, Listener event) {
        if (callback != null && event != null) {
            callback.onEvent(event);
        }
    }

    /**
     * 投递到主线程执行 onEvent。
     */
    public static void postFeedEvent(final IFeedUiCallback callback, final Listener event) {
        if (callback != null && event != null) {
            MainThreadExecutor.runOnMainThread(new LoadTaskRunnable() {
                @Override
                public void run() {
                    callback.onEvent(event);
                }
            });
        }
    }

    /**
     * 投递到主线程执行 onEvent。
     */
    public static void postSplashEvent(final ISplashUiCallback callback, final Listener event) {
        if (callback != null && event != null) {
            MainThreadExecutor.runOnMainThread(new LoadTaskRunnable() {
                @Override
                public void run() {
                    callback.onEvent(event);
                }
            });
        }
    }

    public static void dispatchSplashEvent(ISplashCallback callback, Listener event) {
        if (callback != null && event != null) {
            callback.onEvent(event);
        }
    }

}
