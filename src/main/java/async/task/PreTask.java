/*
 * Setup step LoadTask runs on the main thread before fetching.
 */
package async.task;

public interface PreTask<T> {

    void prepare() throws Exception;
}
