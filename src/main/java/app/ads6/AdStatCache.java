/*
 * Keeps static per-type show counts: saveRecord raises a platform's count and stores its latest
 * ecpm under platform + "_ecpm". loadCounts returns a copy, so callers never change the shared
 * map.
 */
package app.ads6;

import java.util.HashMap;
import java.util.Map;

/**
 * How often each platform's ads of a type were shown (with the last ecpm), handed to the next
 * requests of that type as mediation extras.
 */
public class AdStatCache {

    private static final Map<Integer, Map<String, Object>> STATS = new HashMap<>();

    public static synchronized void saveRecord(int type, String platform, String ecpm) {
        Map<String, Object> stats = STATS.computeIfAbsent(type, t -> new HashMap<>());
        Object shown = stats.get(platform);
        // A first record for a platform, or a slot holding no Integer, starts at 1. For example,
        // two saves for "x" leave x = 2.
        stats.put(platform, shown instanceof Integer ? (Integer) shown + 1 : 1);
        stats.put(platform + "_ecpm", ecpm);
    }

    public static synchronized Map<String, Object> loadCounts(int type) {
        Map<String, Object> stats = STATS.get(type);
        return stats == null ? new HashMap<>() : new HashMap<>(stats);
    }

    /**
     * Decimal form of the type, so 3 gives "3".
     */
    public static String toTypeCode(int type) {
        return String.valueOf(type);
    }
}
