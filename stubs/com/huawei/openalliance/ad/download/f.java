// Stand-in for Huawei's PPS app-download listener, under the obfuscated names the app implements
// (jsbridge/JsbHelper.DownloadTaskListener): Code/V/I with a task id, Code/V with a task.
package com.huawei.openalliance.ad.download;

import com.huawei.openalliance.ad.download.app.AppDownloadTask;

public interface f {
    void Code(String taskId);

    void V(String taskId);

    void I(String taskId);

    void Code(AppDownloadTask task);

    void V(AppDownloadTask task);
}
