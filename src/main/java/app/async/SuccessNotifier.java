package app.async;

public class SuccessNotifier implements Runnable {
    public final UploadTask task;
    //通知成功任务
    public SuccessNotifier(UploadTask task) { this.task = task; }
    /**
     * Casts without a null check, so a null listener throws here on the main thread, unlike
     * ErrorNotifier.
     */
    @Override public void run() { ((UploadListener) task.listener).onSuccess(); }
}
