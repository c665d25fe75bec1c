/*
 * Multiplier setting with an integer factor and a code that Gson reads from the JSON key
 * "multiplecode"; its static helpers ignore their arguments and either return fixed values or do
 * nothing.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {

    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static int multipleCodeFor(double rateSeed, float weight, boolean strict, float salt) {
        return 1661277133;
    }

    public static void resetMultipleConfig() {
    }

    public static String multipleLabel(boolean highVariance) {
        return "rxif";
    }

    public static double multipleRate(String mode, float noise, double entropy, long ts) {
        return 0.5228943955855605;
    }
}
