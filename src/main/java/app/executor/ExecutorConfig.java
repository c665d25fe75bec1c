/*
 * Carries the settings that DefaultProvider.create reads: pool type, name prefix, core and maximum
 * sizes, queue, thread factory and keep-alive in seconds. These are copied once from a mutable
 * Builder. The Builder defaults describe a one-thread pool with an unbounded queue, and a
 * keep-alive of -1 that create replaces with each type's own default.
 */
package app.executor;

import app.thread.pool.type.ExecutorType;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池自定义构建的配置bean
 */
public class ExecutorConfig {

    /**
     * Public and mutable: ThreadPoolService.createExecutor overwrites it with CUSTOM on the
     * caller's own object.
     */
    public ExecutorType type;

    public String name;

    public int corePoolSize;

    public int maxPoolSize;

    public BlockingQueue<Runnable> workQueue;

    public ThreadFactory threadFactory;

    public long keepAliveTime;

    /**
     * Copies references, not contents. The queue and thread factory objects go straight into the
     * built pool, so a Builder reused for two configs makes both pools share one queue.
     */
    public ExecutorConfig(Builder builder) {
        this.type = Builder.getType(builder);
        this.name = Builder.getName(builder);
        this.corePoolSize = Builder.getCorePoolSize(builder);
        this.maxPoolSize = Builder.getMaxPoolSize(builder);
        this.workQueue = Builder.getWorkQueue(builder);
        Builder.getRejectedHandler(builder);
        this.keepAliveTime = Builder.getKeepAliveTime(builder);
        this.threadFactory = Builder.getThreadFactory(builder);
        Builder.getTaskName(builder);
    }


    public static final class Builder {
        public ExecutorType type;
        public String name;
        public int corePoolSize = 1;
        public int maxPoolSize = 1;
        /**
         * Each Builder gets a fresh queue, so create's null-queue fallback applies only when a
         * caller sets this to null.
         */
        public BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        public RejectedExecutionHandler rejectedHandler = new ThreadPoolExecutor.AbortPolicy();
        public ThreadFactory threadFactory;
        /**
         * Any negative value means the type's default is used: 30 seconds, or 15 for scheduled
         * pools. A value of 0 is kept as is.
         */
        public long keepAliveTime = -1;
        public String taskName = "undefined";

        /**
         * @param type 指定线程池类型
         */
        public Builder(ExecutorType type) {
            this.type = type;
        }


        public static RejectedExecutionHandler getRejectedHandler(Builder b) {
            return b.rejectedHandler;
        }

        public static String getName(Builder b) {
            return b.name;
        }

        public static int getMaxPoolSize(Builder b) {
            return b.maxPoolSize;
        }

        public static int getCorePoolSize(Builder b) {
            return b.corePoolSize;
        }

        public static BlockingQueue getWorkQueue(Builder b) {
            return b.workQueue;
        }


        public static ExecutorType getType(Builder b) {
            return b.type;
        }

        public static ThreadFactory getThreadFactory(Builder b) {
            return b.threadFactory;
        }

        public static String getTaskName(Builder b) {
            return b.taskName;
        }

        public static long getKeepAliveTime(Builder b) {
            return b.keepAliveTime;
        }
    }
}
