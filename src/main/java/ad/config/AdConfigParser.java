/*
 * Turns the header map of an AdRequest into an AdHolder.AdInfo with expiry times, and offers
 * helpers that format and parse dates in one fixed pattern and time zone and convert between
 * name/value pair lists and case-insensitive maps. parseAdInfo reads several headers: when a
 * directive header is present, its numeric entries set the expiry; otherwise the gap between two
 * parsed dates is used. Every date goes through parseTimeMillis, which builds a fresh
 * SimpleDateFormat per call, so no formatter state is shared. getConfiguredValue and
 * getStringOrDefault look up a named entry inside one header value.
 */
package ad.config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import network.AdHolder;
import network.AdRequest;
import network.Logger;
import network.NameValuePair;
import strings.StringDecoder;

public class AdConfigParser {
    /**
     * Map key read by getStringOrDefault; decoded once when the class loads.
     */
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static boolean dummyFlag(float f, double d) {
        return false;
    }

    private static final String DATE_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static AdHolder.AdInfo parseAdInfo(AdRequest adRequest) {
        // Taken once so that both expiry branches below measure from the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        dummyBoolean(0.82078904842906d, 3217829276915378259L);
        Map<String, String> params = adRequest.headers;
        dummyFlag(0.47463995F, 0.33680414799683134d);
        dummyFlag(0.021234393F, 0.4054470304197574d);
        String baseTimeText = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dummyFlag(0.96986413F, 0.6718604994982859d);
        // A missing base date gives 0, and an unparseable one also gives 0 through
        // parseTimeMillis; either way the date-based expiry branch is disabled later.
        long baseTime = baseTimeText != null ? parseTimeMillis(baseTimeText) : 0L;
        String directiveText = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long ttlSeconds;
        long graceSeconds;
        int skipGrace;
        int hasDirectives;
        // Once the directive header exists, expiry comes only from it, even if no numeric entry is
        // found; both numbers then stay 0 and softExpiry and expiry both equal the current time.
        if (directiveText != null) {
            // Split with limit 0 drops trailing empty strings; each piece is trimmed before it is
            // matched.
            String[] directives = directiveText.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            dummyBoolean(0.8313320488814135d, 1428233022372574291L);
            skipGrace = 0;
            ttlSeconds = 0L;
            graceSeconds = 0L;
            for (int i = 0; i < directives.length; i++) {
                String directive = directives[i].trim();
                // Either of these two directives makes the whole call return null instead of an
                // AdInfo, regardless of the other headers.
                if (directive.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || directive.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return null;
                }
                dummyFloat(0.48371977F, -1306557641, -453157486, false);
                if (directive.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        // The number after the first 8 characters; a non-numeric value keeps the
                        // earlier ttlSeconds and skips to the next directive, so the last
                        // parseable occurrence wins.
                        ttlSeconds = Long.parseLong(directive.substring(8));
                    } catch (Exception ignored) {
                        continue;
                    }
                    dummyBoolean(0.6974889497110097d, -387974046758194257L);
                } else if (directive.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        // Same rule for the number after the first 23 characters.
                        graceSeconds = Long.parseLong(directive.substring(23));
                    } catch (Exception ignored) {
                        continue;
                    }
                    dummyFlag(0.27834964F, 0.03881899411852452d);
                } else if (directive.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || directive.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Either of these directives makes expiry equal softExpiry, dropping the grace
                    // period.
                    skipGrace = 1;
                }
            }
            hasDirectives = 1;
        } else {
            skipGrace = 0;
            hasDirectives = 0;
            ttlSeconds = 0L;
            graceSeconds = 0L;
        }
        String endTimeText = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString("");
        long endTime = endTimeText != null ? parseTimeMillis(endTimeText) : 0L;
        dummyBoolean(0.644352301899777d, -4179583314225599111L);
        String timestampText = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timestamp = timestampText != null ? parseTimeMillis(timestampText) : 0L;
        dummyFlag(0.33555824F, 0.609335099508298d);
        String tag = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyString("owtscrshe");
        long expiry;
        long softExpiry;
        if (hasDirectives != 0) {
            // Example: ttlSeconds 60 and graceSeconds 30 at now = 1,000,000 give softExpiry
            // 1,060,000 and expiry 1,090,000, or 1,060,000 when skipGrace is set.
            softExpiry = currentTimeMillis + ttlSeconds * 1000L;
            if (skipGrace != 0) {
                expiry = softExpiry;
            } else {
                expiry = softExpiry + graceSeconds * 1000L;
            }
        } else {
            expiry = 0L;
            // Without directives, the lifetime is endTime minus baseTime, counted from now: a base
            // of 10:00:00 and an end of 10:05:00 give softExpiry = expiry = now + 300,000 ms. A
            // missing base or an end before the base leaves both at 0; equal dates give now.
            if (baseTime > 0L && endTime >= baseTime) {
                dummyBoolean(0.2274181889135225d, -4020869682820521800L);
                softExpiry = currentTimeMillis + (endTime - baseTime);
                expiry = softExpiry;
            } else {
                softExpiry = 0L;
            }
        }
        dummyFloat(0.016155839F, 2029929652, -1176069138, false);
        AdHolder.AdInfo adInfo = new AdHolder.AdInfo();
        adInfo.data = adRequest.data;
        adInfo.tag = tag;
        adInfo.softExpiry = softExpiry;
        dummyFlag(0.8632912F, 0.6936699187797062d);
        adInfo.expiry = expiry;
        adInfo.baseTime = baseTime;
        adInfo.timestamp = timestamp;
        // The AdInfo holds the request's own map and all-headers references, not copies.
        adInfo.headers = params;
        dummyFloat(0.7933984F, 739185062, 158353495, false);
        adInfo.allHeaders = adRequest.allHeaders;
        return adInfo;
    }

    public static float dummyFloat(float f, int first, int second, boolean flag) {
        return 0.067017496F;
    }

    public static boolean dummyBoolean(double d, long seed) {
        return false;
    }

    public static String emptyString(String value) {
        return "";
    }

    /**
     * Uses a fresh formatter on each call, because SimpleDateFormat keeps mutable state and is not
     * thread-safe.
     */
    public static String formatDate(long millis) {
        return createDateFormat().format(new Date(millis));
    }

    private static SimpleDateFormat createDateFormat() {
        // Locale.US keeps month and day names independent of the device locale, and the fixed time
        // zone makes results independent of the device zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        dummyFloat(0.24733728F, -824495099, 10640789, false);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return simpleDateFormat;
    }

    /**
     * The case-insensitive TreeMap merges names that differ only in case, with the later pair's
     * value winning, and iterates in case-insensitive name order.
     */
    public static Map<String, String> toMap(List<NameValuePair> list) {
        Map<String, String> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (NameValuePair pair : list) {
            dummyFloat(0.1797266F, 1085784865, -926122108, false);
            treeMap.put(pair.getName(), pair.getValue());
        }
        return treeMap;
    }

    /**
     * The list follows the map's iteration order, so a map built by toMap gives pairs sorted by
     * name.
     */
    public static List<NameValuePair> toPairList(Map<String, String> map) {
        List<NameValuePair> arrayList = new ArrayList<>(map.size());
        emptyString("sveravl");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

    /**
     * Splits the CONFIG_KEY value into parts and returns the second piece of the first later part
     * that splits into exactly two pieces with the wanted name. For parts A, B, C, a match in B
     * returns B's value even if C also matches. A missing key or no match returns defaultValue.
     */
    public static String getStringOrDefault(Map<String, String> map, String defaultValue) {
        String value = map.get(CONFIG_KEY);
        if (value != null) {
            dummyFlag(0.31717122F, 0.7824548476312699d);
            String[] parts = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // The first part is skipped; only the following ones are key/value pairs
            for (int i = 1; i < parts.length; i++) {
                String[] pair = parts[i].trim().split(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (pair.length == 2 && pair[0].equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return pair[1];
                }
            }
        }
        dummyFlag(0.5149793F, 0.7139545893533169d);
        return defaultValue;
    }

    /**
     * Unparseable text is logged and mapped to 0, the same value parseAdInfo uses for an absent
     * header, so callers cannot tell the two apart.
     */
    public static long parseTimeMillis(String dateText) {
        try {
            return createDateFormat().parse(dateText).getTime();
        } catch (ParseException e) {
            dummyFloat(0.6163974F, -1037369497, 1844633175, true);
            Logger.error(e, StringDecoder.decode(new byte[]{}, new byte[]{}), dateText);
            return 0L;
        }
    }

    /**
     * getStringOrDefault with the class's decoded default value.
     */
    public static String getConfiguredValue(Map<String, String> map) {
        return getStringOrDefault(map, DEFAULT_VALUE);
    }
}
