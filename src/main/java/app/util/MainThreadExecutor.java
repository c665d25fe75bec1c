/*
 * Offers two execution targets: a shared fixed-size thread pool for background work and a Handler
 * bound to the main Looper for main-thread work. executeThenPost chains the first into the second.
 * Both are created during static initialization, so they exist once per process before any method
 * runs. The small methods at the end are empty or return constants.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Utility to run tasks on the main thread and off the main thread.
 */
public class MainThreadExecutor {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Core and maximum size are equal, so the pool never grows past this count: four processors
     * give 5 threads, eight give 8. Core threads do not time out by default, so the 30-second
     * keep-alive has no effect here.
     */
    private static final int poolSize = Math.max(cpuCount, 5);
    private static final int queueCapacity = 128;
    private static final int keepAliveSeconds = 30;

    /**
     * At most 128 tasks can wait. Once all threads are busy and the queue is full, the executor's
     * default policy rejects further work with RejectedExecutionException.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            poolSize, poolSize,
            keepAliveSeconds, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(queueCapacity)
    );

    public static Handler mainHandler;
    static {
        prepare("bkiex",0.5855995f,0.7662172685451172);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void postDelayed(long delayMillis, Runnable task) {
        mainHandler.postDelayed(task, delayMillis);
    }


    /**
     * Runs synchronously when already on the main thread, so the runnable has finished on return;
     * otherwise it is only queued and runs later.
     */
    public static void runOnMainThread(Runnable runnable) {

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            reset();
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        isReady();
    }


    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        prepare("",0.15128171f,0.9708289742649865);
    }

    /**
     * The worker thread only posts task to the main Handler, so task itself runs on the main
     * thread once the pool has scheduled the worker.
     */
    public static void executeThenPost(Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                verify(0.5851067f);
            }
        });
    }

    public static void prepare(String tag,float ratio,double scale){}

    public static void reset(){}

    public static boolean isReady(){return true;}

    public static boolean verify(float flag){return false;}

    public static void touch(float a){}

    public static long measure(float key){return -1410255979599513750L;}

    public static String describe(int size,float y){return "";}

    public static boolean check(float x,int y,float z){return false;}



}
