// Stand-in for Huawei's PPS IAppDownloadManager: only a type the app holds (see utils/af).
package com.huawei.openalliance.ad.inter.listeners;

public interface IAppDownloadManager {
}
