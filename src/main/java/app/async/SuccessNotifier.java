package app.async;

public class SuccessNotifier implements Runnable {
    public final UploadTask task;
    //通知成功任务
    public SuccessNotifier(UploadTask task) { this.task = task; }
    /**
     * Skips a null listener, like
     * ErrorNotifier.
     */
    @Override public void run() { if (task.listener != null) ((UploadListener) task.listener).onSuccess(); }
}
