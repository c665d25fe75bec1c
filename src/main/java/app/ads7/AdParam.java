/*
 * Holds one ad placement's settings, with @SerializedName tying each public field to its JSON key
 * for Gson, plus a measured width and height that setRealSize sets. toString renders every field,
 * the measured size included, as a JSONObject string, and getAdKey joins the type and id into one
 * key. The remaining static methods ignore their arguments and either do nothing or return a fixed
 * number.
 */
package app.ads7;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdParam {
    @SerializedName("id")
    public String adId;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("adType")
    public String adType;

    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    private float realWidth;
    private float realHeight;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            traceEvent(-2796735229693319895L, "", 7950377133919531477L);
            jsonObject.put("", adId);
            // A NaN or infinite float makes put throw JSONException, and the catch then returns an
            // object holding only the keys added before the failure.
            jsonObject.put("posX", posX);
            jsonObject.put("posY", posY);
            jsonObject.put("margin", margin);
            jsonObject.put("adType", adType);
            logMetric(-1113144310, 0.54457283F, "");
            jsonObject.put("adCode", adCode);
            jsonObject.put("closeAdvert", closeAdvert);
            jsonObject.put("realHeight", realHeight);
            jsonObject.put("realWidth", realWidth);
        } catch (JSONException e) {
            e.printStackTrace();
            return jsonObject.toString();
        }

        scaleValue(-7562022051316709479L, 0.8275274103908309);
        return jsonObject.toString();
    }

    public static float computeWeight(boolean enabled, int i, float v) {
        return 0.20928174F;
    }

    /**
     * Height is stored before width, and the weight call between them changes neither field.
     */
    public void setRealSize(float width, float height) {
        realHeight = height;
        computeWeight(false, 1094261904, 0.7099128F);
        realWidth = width;
    }

    public String getAdKey() {
        // Plain concatenation with no separator, so type "banner" and id "7" give "banner7", and a
        // null part becomes the text "null".
        return adType + adId;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void traceEvent(long traceId, String tag, long chainId) {
    }

    public static void logMetric(int mapSize, float timestamp, String amount) {
    }

    /**
     * Returns a fixed value for every input.
     */
    public static double scaleValue(long results, double scaler) {
        return 0.139994398732059;
    }

    /**
     * Returns a fixed value, ignoring all four arguments.
     */
    public static double blendValue(long index, int radix1, int radix2, double recursiveLimit) {
        return 0.9740477118733891;
    }

}
