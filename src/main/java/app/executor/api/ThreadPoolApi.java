/*
 * Hands out named executors and handler threads. Every method takes who, the caller's name, so
 * pools and threads can be tracked per caller. The getters return shared pools of different kinds,
 * createExecutor builds one from an optional config, and the newHandlerThread variants create
 * threads under a given name.
 */
package app.executor.api;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;

import app.executor.ExecutorConfig;

/**
 * The thread pools and handler threads that app.executor.ThreadPoolService hands out; who names the
 * caller.
 */
public interface ThreadPoolApi {

    ExecutorService getDefaultExecutor(String who);

    ExecutorService getIoExecutor(String who);

    ExecutorService getSerialExecutor(String who);

    ExecutorService getScheduledExecutor(String who);

    ExecutorService getFixedExecutor(String who);

    ExecutorService getBackgroundExecutor(String who);

    ExecutorService getCustomExecutor(String who);

    /**
     * config may be null; how a null config is treated depends on the implementation.
     */
    ExecutorService createExecutor(String who, @Nullable ExecutorConfig config);

    HandlerThread getDefaultHandlerThread(String who);

    HandlerThread newHandlerThread(String who, String handlerThreadName);

    /**
     * Like newHandlerThread, but also takes a priority for the new thread.
     */
    HandlerThread newPriorityHandlerThread(String who, String handlerThreadName, int priority);
}
