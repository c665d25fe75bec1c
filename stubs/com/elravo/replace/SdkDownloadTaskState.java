// Stand-in for the Noah ad SDK's (renamed com.elravo) download-task states.
package com.elravo.replace;

public enum SdkDownloadTaskState {
    SDK_DOWNLOADING, SDK_DOWNLOAD_TO_PAUSE, SDK_DOWNLOAD_PAUSE, SDK_DOWNLOAD_SUCCESS, SDK_DOWNLOAD_FAILED
}
