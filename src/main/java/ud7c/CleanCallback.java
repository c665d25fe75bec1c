/*
 * Start and finish callbacks for a deletion run, which FileDeleter posts to the main thread.
 */
package ud7c;

/**
 * 清理回调
 */
public interface CleanCallback {
     void onStarted();
     void onFinished();
}
