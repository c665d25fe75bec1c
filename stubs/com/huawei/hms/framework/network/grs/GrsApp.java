// Stand-in for Huawei's GRS (route service) GrsApp. getBrand(separator) names a device-brand folder
// for the GRS files; the stand-in knows no brand and answers "", so the app opens "grs_sp.bks" at
// the root of its assets.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return "";
    }
}
