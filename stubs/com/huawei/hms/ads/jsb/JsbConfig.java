// Stand-in for Huawei's ads JS-bridge JsbConfig, under the obfuscated getter names the app calls:
// Ṙ() user-info switch, ࡂ() log switch, ຈ() GRS app name, ۆ() GRS country. Holds what it is built
// with.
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

    public boolean Ṙ() {
        return enableUserInfo;
    }

    public boolean ࡂ() {
        return enableLog;
    }

    public String ຈ() {
        return grsAppName;
    }

    public String ۆ() {
        return grsCountry;
    }
}
