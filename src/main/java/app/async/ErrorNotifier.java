/*
 * Runnable that hands its stored result code to the task's listener through onError, casting the
 * listener to UploadListener and skipping a null listener.
 */
package app.async;

//错误通知任务
public class ErrorNotifier implements Runnable {
    public final UploadTask task;
    public final int resultCode;
    public ErrorNotifier(UploadTask task, int resultCode) {
        this.task = task;
        this.resultCode = resultCode;
    }
    @Override
    public void run() {
        ResultCallback listener = task.listener;
        if (listener != null) {
            ((UploadListener) listener).onError(resultCode);
        }
    }
}
