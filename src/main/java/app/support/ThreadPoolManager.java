/*
 * Runs background work on one shared scheduled pool of three minimum-priority threads, created
 * lazily on first use. The singleton instance carries no state of its own, and all methods go
 * through the static executor. NamedThreadFactory names each thread with a fixed prefix plus a
 * number from a process-wide counter.
 */
package app.support;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    public static class NamedThreadFactory implements ThreadFactory {
        private int priority;

        public NamedThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter only ever increments, so thread names stay unique for the life of the
            // process even when the pool creates new threads.
            int id = ThreadPoolManager.getThreadCounter().getAndIncrement();
            Thread thread = new Thread(runnable, "utdid:"
                    + id);
            thread.setPriority(this.priority);
            return thread;
        }
    }

    private static ThreadPoolManager instance;
    private static final AtomicInteger threadCounter = new AtomicInteger();
    private static ScheduledExecutorService executor;

    private static synchronized ScheduledExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(3,
                    new NamedThreadFactory(
                            Thread.MIN_PRIORITY));
        }
        return executor;
    }

    public static AtomicInteger getThreadCounter() {
        return threadCounter;
    }

    public void execute(Runnable runnable) {
        try {
            // Submission errors, such as a rejected task, are logged and not rethrown. The
            // returned Future is dropped, so exceptions thrown by the task itself are not reported
            // here.
            getExecutor().submit(runnable);
        } catch (Throwable th) {
            Logger.logError("", th);
        }
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public final ScheduledFuture rescheduleDelayed(ScheduledFuture prev, Runnable runnable, long delay) {
        if (prev != null && !prev.isDone()) {
            // The previous run is cancelled with interruption before the new one is scheduled, so
            // a pending earlier run does not also fire. The delay is in milliseconds.
            prev.cancel(true);
        }

        return getExecutor().schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    public final ScheduledFuture rescheduleAtFixedRate(ScheduledFuture previous, Runnable runnable, long initialDelayMs, long periodMs) {
        if (previous != null && !previous.isDone()) {
            // Unlike rescheduleDelayed, this cancel lets a run already in progress finish and only
            // stops further repetitions.
            previous.cancel(false);
        }

        return getExecutor().scheduleAtFixedRate(runnable, initialDelayMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
