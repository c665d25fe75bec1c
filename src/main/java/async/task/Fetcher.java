/*
 * Supplies the result that LoadTask fetches off the main thread.
 */
package async.task;

public interface Fetcher<T> {

    T call() throws Exception;
}
