/*
 * Answers data queries with fixed values: manual ads are reported off, installs never count as
 * expired, and getConfig returns the token cached by AdUtils.
 */
package adloader.qfq.impl;

import app.bridge.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        return AdUtils.getCachedToken();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static void logDataCode(int code) {

    }
}
