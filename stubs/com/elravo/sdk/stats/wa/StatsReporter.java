// Stand-in for the Noah ad SDK's (renamed com.elravo) stats reporter: feedback stats are accepted
// and dropped.
package com.elravo.sdk.stats.wa;

import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.engine.AdEngine;

public class StatsReporter {
    public static void reportFeedbackInvoke(AdEngine engine, ServerConfig config, int feedbackType) {
    }

    public static void reportFeedbackResult(AdEngine engine, ServerConfig config, int feedbackType,
                                            boolean success, int errCode, String url) {
    }
}
