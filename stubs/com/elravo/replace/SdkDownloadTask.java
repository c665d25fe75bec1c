// Stand-in for the Noah ad SDK's (renamed com.elravo) SdkDownloadTask: one app download that an ad
// started, with its id, target folder and file, sizes and state. Ad downloads belong to the ad
// service, which is not rebuilt: the stand-in transfers nothing (no bytes, no speed), and start()
// and pause() only move the state.
package com.elravo.replace;

public class SdkDownloadTask {
    private final int taskId;
    private final String dir;
    private final String fileName;
    private SdkDownloadTaskState state = SdkDownloadTaskState.SDK_DOWNLOAD_PAUSE;

    public SdkDownloadTask(int taskId, String dir, String fileName) {
        this.taskId = taskId;
        this.dir = dir;
        this.fileName = fileName;
    }

    public int getTaskId() {
        return taskId;
    }

    public long getCurSize() {
        return 0;
    }

    public long getTotalSize() {
        return 0;
    }

    public int getSpeedCalculatorAverageSpeed() {
        return 0;
    }

    public SdkDownloadTaskState getSdkDownloadState() {
        return state;
    }

    public String getUCTaskInfoDirc() {
        return dir;
    }

    public String getUCTaskInfoFileName() {
        return fileName;
    }

    public void start() {
        if (state != SdkDownloadTaskState.SDK_DOWNLOAD_SUCCESS) {
            state = SdkDownloadTaskState.SDK_DOWNLOADING;
        }
    }

    public void pause() {
        if (state == SdkDownloadTaskState.SDK_DOWNLOADING) {
            state = SdkDownloadTaskState.SDK_DOWNLOAD_PAUSE;
        }
    }
}
