/*
 * Bridges the content SDK's ad callbacks into app logging and analytics. Each handler forwards to
 * IDPAdListener and logs the event map. Request failure, show, click, play start and play complete
 * also build a QfqStatistics event from map fields and send it. Failure, show and click also pass
 * a code id from extractString to QfqReportEvent. Request, request success, fill failure, pause
 * and continue only log.
 */
package app.ads.dp;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class DpAdListener extends IDPAdListener {
    public DpAdListener() {
        computeHash("", 0.8892735479121382d, "", false);
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        // Each handler calls the IDPAdListener implementation first, then does its own logging and
        // reporting.
        super.onDPAdRequest(map);
        computeHash("", 0.557832706588d, "", false);
        // Every handler calls map.toString() or map.get without a null check, so the SDK must pass
        // a non-null map.
        logMessage("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        logMessage("onDPAdRequestSuccess map = " + map.toString());
        computeDelay(-1349097197);
    }

    @Override
    public void onDPAdRequestFail(int error, String msg, Map<String, Object> map) {
        super.onDPAdRequestFail(error, msg, map);
        computeTimestamp(-972359675, 0.3998884f, 0.5518006f);
        logMessage(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", error, msg, map.toString()));
        // The id is extracted once, so the statistics event and the report event carry the same
        // code id string.
        String codeId = extractString(map);
        QfqStatistics statistics = QfqStatistics.create("dpAdFail")
                .params("", codeId);
        computeDelay(1516664601);
        // The int error code is sent as its decimal string; for example, error 40000 becomes
        // "40000".
        statistics.params("msg", msg)
                .params("code", String.valueOf(error))
                .send();
        // The failure is also reported as an onError event carrying the SDK message.
        reportEvent(codeId, "onError", msg);
        computeHash("", 0.8390480182581702d, "", true);
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        computeDelay(353617535);
        logMessage("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        isDebugMode();
        logMessage("" + map.toString());
        String codeId = extractString(map);
        QfqStatistics statistics = QfqStatistics.create("dpAdShow")
                .params("", codeId);
        computeHash("", 0.8607604970235679d, "", false);
        // Values go in as raw map objects, so a missing request_id or open_ad key adds null.
        statistics.params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        // Shows are reported with an empty event type and no error message.
        reportEvent(codeId, "", null);
        computeTimestamp(-1233029768, 0.04342723f, 0.8612667f);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        computeDelay(1495016433);
        logMessage("onDPAdClicked map = " + map.toString());
        String codeId = extractString(map);
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked")
                .params("", codeId);
        isDebugMode();
        statistics.params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        // Clicks are reported as onAdClicked with no error message.
        reportEvent(codeId, "onAdClicked", null);
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        logMessage("onDPAdPlayStart map = " + map.toString());
        // Unlike show and click, play start reads the id straight from the map. A missing key
        // gives null here, not the empty string that extractString returns, and no report event is
        // sent.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart");
        isDebugMode();
        // withIds holds the chain so that total_duration can be appended before send.
        QfqStatistics withIds = statistics.params("", map.get(""))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"));
        computeScale(6059781097985836366L);
        withIds.params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        computeDelay(-1187264646);
        logMessage("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        isDebugMode();
        logMessage("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        isDebugMode();
        logMessage("onDPAdPlayComplete map = " + map.toString());
        // Uses the same five fields as play start, built in one chain and sent afterwards.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete")
                .params("", map.get(""))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"));
        computeDelay(1605897706);
        statistics.send();
    }

    /**
     * Returns the map value as a string, or "" when the key is missing or maps to null; for
     * example, an Integer 123 becomes "123".
     */
    private String extractString(Map<String, Object> map) {
        Object codeId;
        if (map.containsKey("")) {
            codeId = map.get("");
        } else {
            codeId = "";
        }
        isDebugMode();
        return codeId != null ? codeId.toString() : "";
    }

    /**
     * Passes a null first argument and fixed empty strings around the code id, event type and
     * optional error message.
     */
    private void reportEvent(String codeId, String eventType, String errorMsg) {
        QfqReportEvent.reportEvent(null,
                codeId,
                "",
                eventType,
                "", errorMsg);
    }

    /**
     * Writes nothing out itself, because the String.valueOf result is not kept; callers still
     * build the full message string, including map.toString(), before calling.
     */
    public void logMessage(String message) {
        String.valueOf(message);
        computeScale(6094686424732387865L);
    }

    /**
     * Returns a fixed value whatever its arguments, as do computeHash, computeDelay, computeScale
     * and isDebugMode below.
     */
    public static long computeTimestamp(int seed, float alpha, float beta) {
        return -4424054830718774243L;
    }

    public static long computeHash(String in, double alpha, String in2, boolean in3) {
        return -1016503216180572618L;
    }

    public static long computeDelay(int seed) {
        return -2663284511897040882L;
    }

    public static double computeScale(long seed) {
        return 0.4930323050936294d;
    }

    public static boolean isDebugMode() {
        return true;
    }
}
