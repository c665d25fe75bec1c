/*
 * Builds the thread pool for each ExecutorType. create switches on the config's type: some types
 * use fixed sizing derived from the CPU count, and the others take sizes, queue, keep-alive and
 * thread factory from the ExecutorConfig, with per-type defaults for missing values. Unless the
 * config supplies its own factory, threads come from NamedThreadFactory, which calls
 * setThreadPriority here and numbers threads from threadCounter, so numbering is shared by all
 * pools. Every pool can shrink to zero idle threads: the IO and background pools have no core
 * threads, and the rest enable core-thread timeout.
 */
package app.executor;

import android.os.Process;

import app.thread.pool.type.ExecutorType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 默认线程池
 */
public class DefaultProvider implements ExecutorFactory.Provider {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Shared by every NamedThreadFactory, so thread name suffixes count up across all pools
     * instead of restarting per pool. The atomic increment keeps suffixes unique when pools spawn
     * threads concurrently.
     */
    public static AtomicInteger threadCounter = new AtomicInteger(0);

    /**
     * Clamps CPU count minus one into 2..4: 8 CPUs give min(7, 4) = 4, while 2 CPUs give min(1, 4)
     * = 1, which is raised to 2.
     */
    public static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * A core of 4 allows at most 9 threads, and a core of 2 allows at most 5.
     */
    public static final int MAX_POOL_SIZE = (CORE_POOL_SIZE * 2) + 1;

    /**
     * Process.setThreadPriority(int) changes the calling thread, so this must run on the thread
     * being adjusted. Any exception from the platform call, such as for a bad value or a missing
     * permission, is printed and swallowed so the task still runs.
     */
    public static void setThreadPriority(int priority) {
        try {
            Process.setThreadPriority(priority);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建IO线程池
     *
     * @return ExecutorService
     */
    public final ExecutorService createIoExecutor() {
        // A SynchronousQueue holds nothing, so each task goes to an idle thread or starts a new
        // one, up to 128 running at once. A 129th concurrent task is rejected with
        // RejectedExecutionException. With zero core threads, every thread exits after 30 idle
        // seconds. Each call builds a new pool.
        return new KitExecutor(ExecutorType.IO,
                0, 128,
                30L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new NamedThreadFactory(Process.THREAD_PRIORITY_DEFAULT, "onekit-io", false)
        );
    }

    /**
     * Creates a thread pool with the input {@link ExecutorConfig} configurations.
     *
     * @param config the requested params wrap in {@link ExecutorConfig}s
     * @return the created {@link ExecutorService}s
     */
    ExecutorService create(ExecutorConfig config) {
        ExecutorService executor = null;
        final ExecutorType type = config.type;
        String.format("create: taskType=%s", type);
        // IO has no case label, so it reaches default and gets createIoExecutor. CUSTOM still
        // matches its own label even though it is placed after default.
        switch (type) {
            case DEFAULT:
                // Tasks fill the core threads first, then up to 128 tasks wait in the queue. Only
                // a full queue makes the pool grow toward MAX_POOL_SIZE, and beyond that execute
                // throws RejectedExecutionException.
                executor = new KitExecutor(ExecutorType.DEFAULT,
                        CORE_POOL_SIZE, MAX_POOL_SIZE,
                        30L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        new NamedThreadFactory(Process.THREAD_PRIORITY_DEFAULT, "onekit-default", false)
                );
                ((KitExecutor) executor).allowCoreThreadTimeOut(true);
                break;
            case FIXED:
                // Core equals maximum, so the size never changes, and ThreadPoolExecutor rejects a
                // maxPoolSize below 1. A negative keep-alive (the Builder default is -1) becomes
                // 30 seconds. A keep-alive of 0 passes through, and allowCoreThreadTimeOut then
                // throws IllegalArgumentException.
                executor = new KitExecutor(ExecutorType.FIXED,
                        config.maxPoolSize, config.maxPoolSize,
                        config.keepAliveTime < 0 ? 30L : config.keepAliveTime, TimeUnit.SECONDS,
                        config.workQueue == null ? new LinkedBlockingQueue<Runnable>() : config.workQueue,
                        config.threadFactory == null ? new NamedThreadFactory(Process.THREAD_PRIORITY_DEFAULT,
                                config.name == null ? "onekit-fixed" : config.name, false) : config.threadFactory
                );
                ((KitExecutor) executor).allowCoreThreadTimeOut(true);
                break;
            case SCHEDULED:
                // The scheduled pool uses maxPoolSize as its core size, and its delay queue is
                // unbounded, so it never grows past that. Keep-alive is set before
                // allowCoreThreadTimeOut because that call throws IllegalArgumentException unless
                // keep-alive is positive. A negative keep-alive becomes 15 seconds.
                executor = new ScheduledThreadPoolExecutor(config.maxPoolSize,
                        config.threadFactory == null ? new NamedThreadFactory(Process.THREAD_PRIORITY_DEFAULT,
                                config.name == null ? "onekit-scheduled" : config.name, false) : config.threadFactory);
                ((ScheduledThreadPoolExecutor) executor)
                        .setKeepAliveTime(config.keepAliveTime < 0 ? 15L : config.keepAliveTime, TimeUnit.SECONDS);
                ((ScheduledThreadPoolExecutor) executor).allowCoreThreadTimeOut(true);
                break;
            case SERIAL:
                // One thread reading a FIFO LinkedBlockingQueue runs tasks one at a time in
                // submission order. A caller-supplied queue sets its own order.
                executor = new KitExecutor(ExecutorType.SERIAL,
                        1, 1,
                        config.keepAliveTime < 0 ? 30L : config.keepAliveTime, TimeUnit.SECONDS,
                        config.workQueue == null ? new LinkedBlockingQueue<Runnable>() : config.workQueue,
                        config.threadFactory == null ? new NamedThreadFactory(Process.THREAD_PRIORITY_DEFAULT,
                                config.name == null ? "onekit-serial" : config.name, false) : config.threadFactory
                );
                ((KitExecutor) executor).allowCoreThreadTimeOut(true);
                break;
            case BACKGROUND:
                // With no core threads, the pool starts one worker when the first task is queued.
                // It adds more only once all 128 queue slots are full, so it reaches 3 threads
                // only under a backlog. Its threads are daemon threads running at background
                // priority.
                executor = new KitExecutor(ExecutorType.BACKGROUND,
                        0, 3,
                        15L, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(128),
                        new NamedThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, "onekit-background", true)
                );
                break;
            default:
                executor = createIoExecutor();
                break;
            case CUSTOM:
                // Takes the smaller of the two sizes, because ThreadPoolExecutor throws if the core
                // size exceeds the maximum.
                int corePoolSize = config.corePoolSize < config.maxPoolSize ? config.corePoolSize : config.maxPoolSize;
                // Example: corePoolSize 4 with maxPoolSize 2 gives a 2/2 pool. A maxPoolSize of 0
                // or less still makes the constructor throw IllegalArgumentException.
                executor = new KitExecutor(ExecutorType.CUSTOM,
                        corePoolSize, config.maxPoolSize,
                        config.keepAliveTime < 0 ? 30L : config.keepAliveTime, TimeUnit.SECONDS,
                        config.workQueue == null ? new LinkedBlockingQueue<Runnable>() : config.workQueue,
                        config.threadFactory == null ? new NamedThreadFactory(Process.THREAD_PRIORITY_DEFAULT,
                                config.name == null ? "onekit-cumtom" : config.name, false) : config.threadFactory
                );
                ((KitExecutor) executor).allowCoreThreadTimeOut(true);
        }

        return executor;
    }
}
