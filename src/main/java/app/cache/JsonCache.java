/*
 * Stores JSON objects as strings in the default MMKV instance and treats them as valid only while
 * their expiredAt field lies in the future. saveJson stamps that field before writing.
 * getCachedJson parses each entry and checks its validity on every read, so an expired entry reads
 * as null but stays stored.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    public static boolean dummyFlag(float value, String key, int seed, double ratio) {
        return false;
    }

    public static int dummyValue(int seed, long salt, double ratio, int offset) {
        return 189266275;
    }

    public static float dummyScale(int input) {
        return 0.18817139F;
    }

    // 默认缓存12小时
    public long getDefaultTtl() {
        // 12 h × 3,600,000 ms = 43,200,000 ms.
        return 12 * 60 * 60 * 1000L;
    }

    synchronized public JSONObject getCachedJson(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        dummyFlag(0.09905642F, "jxbhbouo", -1134700643, 0.42042577731071507);
        String json = MMKV.defaultMMKV().decodeString(key);
        // A missing, unparsable or expired entry returns null in every case.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                dummyScale(1892965901);
                if (isValid(jsonObject)) {
                    return jsonObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            dummyValue(-1232947949, 5351112965573344694L, 0.28034591718596036, 301997449);
        }
        return null;
    }

    public boolean isValid(JSONObject json) {
        if (json != null) {
            dummyScale(826396331);
            // A missing expiredAt reads as 0, so such an object is never valid.
            return json.length() > 0
                    && json.optLong("expiredAt") > System.currentTimeMillis();
        }
        return false;
    }

    public void saveJson(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            dummyScale(-382314576);
            long expiredAt = json.optLong("expiredAt");
            // A positive expiredAt is kept; otherwise it becomes now plus getDefaultTtl, so saving
            // at 1,000,000 ms gives 43,201,000 ms.
            expiredAt = expiredAt > 0 ? expiredAt : System.currentTimeMillis() + getDefaultTtl();
            dummyValue(1943435438, -4646845626455063552L, 0.24515339719381812, 837710965);
            // Writes into the caller's object, so the JSONObject held in memory carries the same
            // stamp.
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dummyValue(972025584, -6716067545818256296L, 0.012824552272998169, 348985614);
        MMKV.defaultMMKV().encode(key, json.toString());
    }

}
