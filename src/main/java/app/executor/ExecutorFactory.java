/*
 * Lazily creates one process-wide ExecutorFactory and forwards pool creation to its provider, a
 * DefaultProvider. createExecutor casts the provider, so putting another Provider in the public
 * field makes that call throw ClassCastException.
 */
package app.executor;

import java.util.concurrent.ExecutorService;

/**
 * 线程池提供工厂提供类
 */
public class ExecutorFactory {

    public interface Provider {

    }

    public static volatile ExecutorFactory instance;

    public ExecutorFactory.Provider provider;

    public ExecutorFactory() {
        provider = new DefaultProvider();
    }

    /**
     * 创建线程池
     *
     * @param config 线程池构建配置
     * @return 指定类型的线程池
     */
    public ExecutorService createExecutor(ExecutorConfig config) {
        return ((DefaultProvider) provider).create(config);
    }

    /**
     * Double-checked locking: the volatile field lets threads that skip the lock see a fully
     * constructed factory.
     */
    public static ExecutorFactory getInstance() {
        if (instance == null) {
            synchronized (ExecutorFactory.class) {
                if (instance == null) {
                    instance = new ExecutorFactory();
                }
            }
        }
        return instance;
    }
}
