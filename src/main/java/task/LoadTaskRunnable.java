package task;

/**
 * A step of a load that runs on a worker thread or is posted to the main thread.
 */
public abstract class LoadTaskRunnable implements Runnable {
}
