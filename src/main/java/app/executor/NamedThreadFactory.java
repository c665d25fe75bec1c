/*
 * Creates pool threads named prefix-N, where N comes from the counter shared by all pools. Each
 * thread gets its daemon flag and its Android process priority.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

/**
 * 线程命名工厂
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;

    public final int priority;

    public final boolean daemon;

    public NamedThreadFactory(int priority, String namePrefix, boolean daemon) {
        this.priority = priority;
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // The priority is applied inside the new thread as its first step, because
        // Process.setThreadPriority affects only the calling thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DefaultProvider.setThreadPriority(priority);
                runnable.run();
            }
        });
        // Example: if the seventh thread made by any factory in the process belongs to the IO
        // pool, it is named onekit-io-7.
        thread.setName(namePrefix + "-" + DefaultProvider.threadCounter.incrementAndGet());
        thread.setDaemon(daemon);
        return thread;
    }
}
