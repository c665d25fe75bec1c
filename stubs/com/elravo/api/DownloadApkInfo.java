// Stand-in for the Noah ad SDK's (renamed com.elravo) DownloadApkInfo: the facts about the app an
// ad offers for download.
package com.elravo.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public String versionName;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public long fileSize;
}
