// Stand-in for the vch.qqf base SDK: the statistics interface the app implements
// (StatisticsLoaderImpl) and installs with QfqStatistics.init; QfqStatistics.send calls it.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {

    void send(String eventId, JSONObject params);
}
