/*
 * Supplies one fixed set of factories, each created once per StrategyProvider and returned by its
 * getter, so every caller shares the same factory objects.
 */
package app.core;

import app.segment.SegmentStrategy;
import app.segment.SegmentStrategyFactory;
import app.storage.FileWriter;

import com.uc.browser.download.downloader.DownloadTask;
import com.uc.browser.download.downloader.impl.connection.HttpConnection;

/**
 * What the downloader builds its parts with: the segment strategies, a file writer and an HTTP
 * connection per worker, and the User-Agent it sends.
 */
public class StrategyProvider {

    public interface StrategyFactory {
        SegmentStrategy createDefaultStrategy();

        SegmentStrategy createStrategy(int strategyType);
    }

    public static class WriterFactory {
        /**
         * Ignores the task; every call returns a new FileWriter.
         */
        public FileWriter createWriter(DownloadTask task) {
            return new FileWriter();
        }
    }

    public static class ConnectionFactory {
        /**
         * The task is not consulted; each call makes a new app.net.HttpConnection wired to the
         * given listener.
         */
        public HttpConnection createConnection(HttpConnection.ConnectionListener listener, DownloadTask task) {
            return new app.net.HttpConnection(listener);
        }
    }

    private final StrategyFactory factory = new SegmentStrategyFactory();
    private final WriterFactory writerFactory = new WriterFactory();
    private final ConnectionFactory connectionFactory = new ConnectionFactory();

    public StrategyFactory getFactory() {
        return factory;
    }

    public WriterFactory getWriterFactory() {
        return writerFactory;
    }

    public ConnectionFactory getConnectionFactory() {
        return connectionFactory;
    }

    /**
     * Reads the system property on every call, so it returns null if http.agent is unset.
     */
    public String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
