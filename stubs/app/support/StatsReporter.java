// Stand-in for the stats reporter of the UTDID SDK whose internals the app vendors in app/support:
// analytics is not rebuilt, so events are accepted and dropped.
package app.support;

import java.util.Map;

public class StatsReporter {
    public static void report(String event, Map<String, String> args) {
    }
}
