// Stand-in for the Noah ad SDK's (renamed com.elravo) download-task callback: the events of an ad's
// app download, as com/elravo/replace/notification/DownloadNotificationManager implements them.
package com.elravo.replace;

import java.util.HashMap;

public interface ISdkDownloadTaskCallback {
    void onDownloadTaskStarted(SdkDownloadTask task);

    void onDownloadTaskPause(SdkDownloadTask task);

    void onDownloadTaskResume(SdkDownloadTask task);

    void onDownloadTaskSuccess(SdkDownloadTask task);

    void onDownloadTaskFailed(SdkDownloadTask task);

    void onTaskRemoved(SdkDownloadTask task);

    void onDownloadTaskSpeedChanged(SdkDownloadTask task, int speed);

    void onDownloadTaskRetry(SdkDownloadTask task, int retryTimes);

    void onDownloadTaskUpdateSegmentType(SdkDownloadTask task, int segmentType);

    void onDownloadTaskRedirect(SdkDownloadTask task, String locationUrl);

    void onDownloadTaskResponse(SdkDownloadTask task, boolean isSupportResume, int statusCode,
                                HashMap<String, String> responseHeader);

    boolean onInterceptDownloadWorkerRetry(SdkDownloadTask task, SdkDownloadWorker worker, int retryTimes);

    void onTargetFileExist(SdkCreateTaskInfo createTaskInfo);
}
