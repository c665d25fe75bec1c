/*
 * Flattens a JSON object's top-level entries into a string map, then builds new JSON text from the
 * result of passing that map to e.a.
 */
package app.support;

import com.ta.utdid2.android.utils.e;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMapUtils {

    public static Map<String, String> parseJsonMap(String json)
            throws JSONException {
        JSONObject jo = new JSONObject(json);
        Iterator<String> it = jo.keys();
        Map<String, String> map = new HashMap<String, String>();
        while (it.hasNext()) {
            String key = it.next();
            // getString coerces numbers, booleans and nested values to their string form. Invalid
            // JSON input throws JSONException to the caller.
            map.put(key, jo.getString(key));
        }
        return map;
    }

    public String normalizeJson(String json) throws JSONException {
        Map<String, String> kv = parseJsonMap(json);
        return new JSONObject(e.a(kv)).toString();
    }
}
