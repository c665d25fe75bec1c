package network;

import java.util.List;
import java.util.Map;

/**
 * Cached responses of the network layer; AdInfo is one cache entry as ad.config.AdConfigParser
 * builds it from a response's caching headers.
 */
public class AdHolder {

    public static class AdInfo {
        public byte[] data;
        /** The response's entity tag. */
        public String tag;
        /** Until then the entry is served without asking the server again (ms). */
        public long softExpiry;
        /** After this the entry may not be used at all (ms). */
        public long expiry;
        /** The server's date of the response (ms). */
        public long baseTime;
        /** The resource's last-modified date (ms). */
        public long timestamp;
        public Map<String, String> headers;
        public Map<String, List<String>> allHeaders;
    }
}
