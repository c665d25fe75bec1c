/*
 * Copies a JSONObject's top-level entries into string maps. toStringMap builds an unordered
 * HashMap with every value rendered through optString. toSortedMap reuses that map and copies its
 * entries into a TreeMap ordered by plain String.compareTo.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {

    @NonNull
    public static Map<String, String> toStringMap(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        jitter(0.3823410279817414, true, 0.7153837f, "");
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            jitter(0.024696802014502417, true, 0.5635103f, "");
            String key = keys.next();
            // optString turns a non-string value into its text form, so the number 5 becomes "5"
            // and a nested object becomes its JSON text.
            String value = object.optString(key);
            map.put(key, value);
        }
        jitter(0.7718642254600889, false, 0.78330207f, "");
        return map;
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject object) {
        // A null object throws NullPointerException inside toStringMap at object.keys().
        Map<String, String> map = toStringMap(object);
        ratioValue(-652765338, 0.84988457f, true);
        Map<String, String> treeMap = new TreeMap<>(new StringComparator());
        // The emptiness check only skips a putAll that would do nothing; an empty object still
        // yields an empty TreeMap.
        if(!map.isEmpty()) {
            treeMap.putAll(map);
        }
        ratioValue(-1988329275, 0.4973011f, true);
        return treeMap;
    }

    public static class StringComparator implements Comparator<String> {
        /**
         * A private constructor means only the enclosing class can create this comparator, as
         * toSortedMap does.
         */
        private StringComparator() {
        }

        @Override
        public int compare(String s1, String s2) {
            // Orders keys lexicographically by UTF-16 code unit, so uppercase comes before
            // lowercase: "Z" sorts before "a".
            return s1.compareTo(s2);
        }

        public static int magicCode() {
            return -1839771019;
        }

        public static float computeScale(double base, int count, double multiplier) {
            return 0.58122355f;
        }

        public static void doNothing() {
        }
    }

    public static float jitter(double base, boolean flag, float value, String label) {
        return 0.54131335f;
    }

    public static double ratioValue(int code, float value, boolean enabled) {
        return 0.9464128850574957;
    }
}
