/*
 * Keeps two in-memory counters keyed by the request id and the ad type joined with a slash.
 * Neither platform nor ecpm affects the key, so the same request and type from different platforms
 * add to one count.
 */
package ads.frequency;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the shows and clicks each ad request (by its request id) had, for the ad objects that
 * report them.
 */
public class AdFrequencyManager {

    private static final AdFrequencyManager INSTANCE = new AdFrequencyManager();

    private final Map<String, Integer> shows = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();

    public static AdFrequencyManager getInstance() {
        return INSTANCE;
    }

    public synchronized void recordShow(String requestId, int adType, String platform) {
        // merge starts a new key at 1 and adds 1 after that; for example, two calls of
        // recordShow("r1", 4, …) leave "r1/4" at 2. synchronized guards the plain HashMap.
        shows.merge(requestId + "/" + adType, 1, Integer::sum);
    }

    /**
     * The ecpm overload drops ecpm and takes the synchronized path, so all four entry points share
     * one lock.
     */
    public void recordShow(String requestId, int adType, String ecpm, String platform) {
        recordShow(requestId, adType, platform);
    }

    public synchronized void recordClick(String requestId, int adType, String platform) {
        clicks.merge(requestId + "/" + adType, 1, Integer::sum);
    }

    public void recordClick(String requestId, int adType, String ecpm, String platform) {
        recordClick(requestId, adType, platform);
    }
}
