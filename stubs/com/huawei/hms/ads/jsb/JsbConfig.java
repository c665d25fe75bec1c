// Stand-in for Huawei's ads JS-bridge JsbConfig: the user-info and log switches, the GRS app name
// and country that the app reads. Holds what it is built with.
package com.huawei.hms.ads.jsb;

public class JsbConfig {
    private final boolean enableUserInfo;
    private final boolean enableLog;
    private final String grsAppName;
    private final String grsCountry;

    public JsbConfig(boolean enableUserInfo, boolean enableLog, String grsAppName, String grsCountry) {
        this.enableUserInfo = enableUserInfo;
        this.enableLog = enableLog;
        this.grsAppName = grsAppName;
        this.grsCountry = grsCountry;
    }

    public boolean isEnableUserInfo() {
        return enableUserInfo;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public String getGrsAppName() {
        return grsAppName;
    }

    public String getGrsCountry() {
        return grsCountry;
    }
}
