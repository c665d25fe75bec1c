/*
 * Merges two JSON documents, each holding a "services" array of strings, into one document that
 * holds their de-duplicated union. mergeServices returns the input unchanged when both strings are
 * equal. Otherwise unionServices parses each non-empty input, pools the strings in a set and
 * writes them out again.
 */
package app.service.merge;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceListMerger {
    // Returns the union of both "services" lists, or "" when both are empty.
    private static String unionServices(String arrayA, String arrayB) throws JSONException {
        // A HashSet drops duplicates but keeps no order, so the merged array's order can differ
        // from both inputs.
        Set<String> items = new HashSet<>();
        if (!TextUtils.isEmpty(arrayA)) {
            // A non-empty input must be a JSON object with a "services" array; otherwise the
            // parser or getJSONArray throws JSONException.
            JSONArray list = new JSONObject(arrayA).getJSONArray("services");
            for (int i = 0; i < list.length(); i++) {
                items.add(list.getString(i));
            }
        }
        if (!TextUtils.isEmpty(arrayB)) {
            JSONArray list2 = new JSONObject(arrayB).getJSONArray("services");
            for (int i2 = 0; i2 < list2.length(); i2++) {
                items.add(list2.getString(i2));
            }
        }
        if (items.isEmpty()) {
            return "";
        }
        JSONObject merged = new JSONObject();
        JSONArray uniqueArray = new JSONArray();
        for (String s : items) {
            uniqueArray.put(s);
        }
        merged.put("services", uniqueArray);
        return merged.toString();
    }

    public static String mergeServices(String current, String newList) throws JSONException {
        // current must not be null, or equals throws. Equal inputs, including two empty strings,
        // skip parsing entirely.
        if (current.equals(newList)) {
            return current;
        }
        return unionServices(current, newList);
    }
}
