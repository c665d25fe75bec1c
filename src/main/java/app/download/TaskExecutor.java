/*
 * Runs download work on a shared, lazily created thread pool and posts callbacks to the main
 * thread. The single instance owns both, and execute creates the pool on first use with
 * double-checked locking on the volatile field. The pool's SynchronousQueue holds nothing, so each
 * task goes to an idle thread or to a new one. Up to three core threads are kept, and extra
 * threads exit after 30 idle seconds.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor
{
    private static final int CORE_POOL_SIZE = 3;

    private static final long KEEP_ALIVE_SECONDS = 30L;

    private static final TaskExecutor instance = new TaskExecutor();

    /**
     * Created when the class loads and bound to the main looper, so runnables given to postDelayed
     * and postAtTime run on the main thread. removeCallbacks cancels only pending posts made
     * through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private volatile ExecutorService executor;

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        if (executor == null) {
            synchronized (this) {
                if (executor == null) {
                    executor = new ThreadPoolExecutor(CORE_POOL_SIZE, Integer.MAX_VALUE,
                            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>(),
                            new DownloadThreadFactory());
                }
            }
        }
        executor.execute(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void postAtTime(Runnable runnable, long uptimeMillis) {
        mainHandler.postAtTime(runnable, uptimeMillis);
    }

    public static class DownloadThreadFactory implements ThreadFactory {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        private final ThreadGroup group;

        public DownloadThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = s != null
                    ? s.getThreadGroup()
                    : Thread.currentThread().getThreadGroup();
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Names threads DownloadWorker#1, #2 and so on; the last argument 0 requests the
            // default stack size.
            Thread t = new Thread(group, runnable, "DownloadWorker#" + threadNumber.getAndIncrement(), 0);
            return t;
        }
    }
}
