// Stand-in for a UTDID SDK helper (obfuscated class e): a(map) gives the map's entries sorted by
// key, so JSON made from it is the same for the same entries.
package com.ta.utdid2.android.utils;

import java.util.Map;
import java.util.TreeMap;

public class e {
    public static Map<String, String> a(Map<String, String> map) {
        return new TreeMap<>(map);
    }
}
