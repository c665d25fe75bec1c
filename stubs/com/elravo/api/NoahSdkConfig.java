// Stand-in for the Noah ad SDK's (renamed com.elravo) NoahSdkConfig: the app key and the app's
// answers for device ids (NoahOuterSettings, which the app implements).
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public class NoahSdkConfig {
    private String appKey;
    private NoahOuterSettings outerSettings;

    public interface NoahOuterSettings {
        String getOAID();

        String getDeviceId(TelephonyManager manager);

        String getDeviceId(TelephonyManager manager, int slotIndex);

        String getImei(TelephonyManager manager);

        String getImei(TelephonyManager manager, int slotIndex);

        String getMacAddress(WifiInfo info);

        byte[] getHardwareAddress(NetworkInterface networkInterface);
    }

    public static class Builder {
        private final NoahSdkConfig config = new NoahSdkConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings outerSettings) {
            config.outerSettings = outerSettings;
            return this;
        }

        public NoahSdkConfig build() {
            return config;
        }
    }
}
