/*
 * Runs AsyncTasks and plain Runnables on one shared thread pool that is created once in a static
 * block.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 多线程执行任务
 */
public class TaskExecutor {

    private static ExecutorService executor;

    static {
        int cpu = Runtime.getRuntime().availableProcessors();
        // With 4 cores the pool keeps 4 threads and grows to 9, and extra threads that sit idle
        // for 20 seconds end. The SynchronousQueue holds no waiting tasks, so a tenth task
        // submitted while nine are running is rejected.
        executor = new ThreadPoolExecutor(cpu, cpu * 2 + 1, 20, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
    }

    /**
     * 多线程执行任务, 兼容3.0以下版本
     */
    public static <Param, Progress, Result> void executeTask(AsyncTask<Param, Progress, Result> task, Param... params) {
        // executeOnExecutor exists only from API 11, so older devices fall back to the platform's
        // default execute.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(executor, params);
        } else {
            task.execute(params);
        }
    }

    public static void execute(Runnable runnable) {
        // A rejected submission only prints its stack trace, and the runnable never runs.
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
