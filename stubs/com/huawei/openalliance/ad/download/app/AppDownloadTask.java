// Stand-in for Huawei's PPS AppDownloadTask: only a type here (the stand-in starts no downloads).
package com.huawei.openalliance.ad.download.app;

public class AppDownloadTask {
}
