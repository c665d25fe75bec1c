/*
 * A single method, so a lambda can stand in for the uploader.
 */
package collector;

/**
 * Where logfile.LogRotator uploads a finished log file (as JSON); answers whether the upload worked.
 */
public interface LogCollector {
    boolean logCollect(String json);
}
