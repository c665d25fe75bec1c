/*
 * Hands out executors and HandlerThreads to callers that identify themselves with a who string.
 * The default, IO, serial, scheduled, fixed and background pools are each created on first request
 * through ExecutorFactory, then reused by this service instance. getCustomExecutor, createExecutor
 * and the two newHandlerThread methods build a fresh object on every call, which the caller owns.
 * The constructor starts one HandlerThread, and getDefaultHandlerThread returns it to every
 * caller.
 */
package app.executor;

import app.thread.pool.type.ExecutorType;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import app.executor.api.ThreadPoolApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public class ThreadPoolService implements ThreadPoolApi {
    /**
     * Each is set once, lazily, under the class-wide lock. volatile lets the unlocked first null
     * check see a fully built pool.
     */
    public volatile  ExecutorService defaultExecutor;
    public volatile  ExecutorService fixedExecutor;
    public volatile  ExecutorService serialExecutor;
    public volatile  ExecutorService scheduledExecutor;
    public volatile  ExecutorService ioExecutor;
    public volatile  ExecutorService backgroundExecutor;



    /**
     * Started in the constructor, so its looper runs from creation until someone quits it.
     */
    public volatile  HandlerThread defaultHandlerThread;

    public ThreadPoolService() {
        defaultHandlerThread = new HandlerThread("Default_Handler_Thread");
        defaultHandlerThread.start();
    }

    @Override
    public ExecutorService getDefaultExecutor( String who) {
        if (defaultExecutor == null) {
            // The lock is the class object, so all instances and all pool types share it. The
            // pools are instance fields, though, so two services create two separate sets of
            // pools.
            synchronized (ThreadPoolService.class) {
                if (defaultExecutor == null) {
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.DEFAULT);
                    builder.taskName = who;
                    defaultExecutor = ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
                }
            }
        }
        trace(who, "Default_Excutor");
        return defaultExecutor;
    }

    @Override
    public ExecutorService getIoExecutor( String who) {
        if (ioExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (ioExecutor == null) {
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.IO);
                    builder.taskName = who;
                    ioExecutor = ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
                }
            }
        }
        trace(who, "IO_Excutor");
        return ioExecutor;
    }

    @Override
    public ExecutorService getSerialExecutor( String who) {
        if (serialExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (serialExecutor == null) {
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.SERIAL);
                    builder.taskName = who;
                    serialExecutor = ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
                }
            }
        }
        trace(who, "Serial_Executor");
        return serialExecutor;
    }

    @Override
    public ExecutorService getScheduledExecutor( String who) {
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (scheduledExecutor == null) {
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.SCHEDULED);
                    builder.taskName = who;
                    builder.maxPoolSize = 1;
                    // The cast holds because the SCHEDULED case builds a
                    // ScheduledThreadPoolExecutor. The field and return type are plain
                    // ExecutorService, so callers must cast again to schedule tasks.
                    scheduledExecutor = (ScheduledExecutorService) ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
                }
            }
        }
        trace(who, "Scheduled_Executor");
        return scheduledExecutor;
    }

    @Override
    public ExecutorService getFixedExecutor( String who) {
        if (fixedExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (fixedExecutor == null) {
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.FIXED);
                    builder.taskName = who;
                    // Builder defaults make this a one-thread pool with an unbounded queue, whose
                    // thread exits after 30 idle seconds.
                    fixedExecutor = ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
                }
            }
        }
        trace(who, "Fixed_Executor");
        return fixedExecutor;
    }

    @Override
    public ExecutorService getBackgroundExecutor( String who) {
        if (backgroundExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (backgroundExecutor == null) {
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.BACKGROUND);
                    builder.taskName = who;
                    backgroundExecutor = ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
                }
            }
        }
        trace(who, "Background_Excutor");
        return backgroundExecutor;
    }

    @Override
    public ExecutorService getCustomExecutor( String who) {
        // Not cached: each call returns a separate single-thread FIXED pool owned by the caller.
        ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.FIXED);
        builder.taskName = who;
        ExecutorService newTaskExecutor = ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
        trace(who, "Custom_Executor");
        return newTaskExecutor;
    }

    @Override
    public ExecutorService createExecutor( String who, @Nullable ExecutorConfig config) {

        // A null config gives the same kind of pool as getCustomExecutor.
        if (config == null) {
            ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.FIXED);
            builder.taskName = who;
            ExecutorService newTaskExecutor = ExecutorFactory.getInstance().createExecutor(new ExecutorConfig(builder));
            trace(who, "Custom_Executor");
            return newTaskExecutor;
        } else {
            ExecutorType type = config.type;
            // Only these three types are refused. Any other type, including null, passes and is
            // then rewritten to CUSTOM. So a SCHEDULED request yields a KitExecutor sized from the
            // config, not a ScheduledThreadPoolExecutor.
            if (type == ExecutorType.IO || type == ExecutorType.DEFAULT || type == ExecutorType.BACKGROUND) { //线程池类型不合法
                throw new IllegalArgumentException();
            }
            // This changes the caller's config, so the object shows type CUSTOM if it is used
            // again later.
            config.type = ExecutorType.CUSTOM;
            ExecutorService newTaskExecutor = ExecutorFactory.getInstance().createExecutor(config);
            trace(who, "Custom_Executor");
            return newTaskExecutor;
        }
    }


    @Override
    public HandlerThread getDefaultHandlerThread( String who) {
        trace(who, "Default_Handler_Thread");
        // Every caller gets the same thread, so quitting it affects all of them.
        return defaultHandlerThread;
    }

    @Override
    public HandlerThread newHandlerThread( String who,  String handlerThreadName) {
        // A new thread, already started, on every call. It runs until the caller quits it.
        HandlerThread handlerThread = new HandlerThread(handlerThreadName);
        handlerThread.start();
        trace(who, "Handler_Thread");
        return handlerThread;
    }

    @Override
    public HandlerThread newPriorityHandlerThread( String who, String handlerThreadName,  int priority) {
        // priority is an Android process priority; the thread applies it when it starts running.
        HandlerThread handlerThread = new HandlerThread(handlerThreadName, priority);
        handlerThread.start();
        trace(who, "Handler_Thread");
        return handlerThread;
    }


    public final void trace( String who,  String type) {
        String info = "Onekit_ThreadPoolService-" + who + "-" + type + "-" + System.currentTimeMillis();
    }
}
