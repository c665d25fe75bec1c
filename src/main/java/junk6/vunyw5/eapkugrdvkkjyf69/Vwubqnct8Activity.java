/*
 * Shows a single screen from its layout after calling getLimit. measureDistance, getScore,
 * getLimit and computeLimit each return a fixed value, and both long limits are negative.
 * applyBounds has an empty body, so threshold and weight never clamp anything, and no state is
 * shared.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vwubqnct8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_vwubqnct8);
    }

    public static double measureDistance(long timestamp) {
        return 0.5449629694243305d;
    }

    public static double getScore() {
        return 0.4376128774061283d;
    }

    public static long getLimit() {
        return -7075007325593140354L;
    }

    public static long computeLimit(int threshold, double weight, boolean strict) {
        return -2088383070255838232L;
    }

    public static void applyBounds(int threshold, double weight) {
    }
}
