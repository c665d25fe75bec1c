/*
 * Routes every event report to AdUtils.reportError: the four-argument form adds a null msg, the
 * five-argument form adds a null group id, and the six-argument form passes all its values
 * through.
 */
package adloader.qfq.impl;

import app.bridge.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String type, String innerType, String code, String requestId) {
        // Chains to the five-argument overload, which fills groupIdCode with null, so a
        // four-argument report reaches reportError with both trailing values null.
        reportEvent(type, innerType, code, requestId, null);
        computeThreshold(-1850487015, -1736365962, false);
    }

    public static double computeRetentionRate() {
        return 0.8543804086118206;
    }

    public static long computeThreshold(int authUid, int beforeTaskId, boolean aheadJobId) {
        return 9079990846829393964L;
    }

    @Override
    public void reportEvent(String type, String innerType, String code, String requestId, String msg) {
        AdUtils.reportError(type, innerType, code, requestId, msg, null);
        isReportEnabled("aovk", 0.9037029F, -1753091934104204125L);
    }

    @Override
    public void reportEvent(String adClass, String type, String code, String requestId, String msg, String groupIdCode) {
        AdUtils.reportError(adClass, type, code, requestId, msg, groupIdCode);
        computeThreshold(-829800282, -569480328, false);
    }

    public static boolean isLogged(String key, long timestamp, String tag) {
        return false;
    }

    public static boolean isReportEnabled(String tag, float rate, long timestamp) {
        return true;
    }
}
