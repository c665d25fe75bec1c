/*
 * Creates a screen with one fixed layout after calling a ratio helper whose result is discarded.
 * Each static method returns a literal and reads none of its parameters, so the values never vary
 * between calls.
 */
package junk4.bvrh7.etprrotctfte90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fwriws4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is dropped, and the method has no side effects, so this call does
        // not affect what the screen shows.
        computeRatio(-1034602227268748117L, 0.5079337f, 1312043937);
        setContentView(R.layout.junk4_bvrh7_etprrotctfte90_activity_fwriws4);
    }


    public static double computeRatio(long axisBishop, float ignoreFece, int knowMud) {
        return 0.12942652866389892;
    }

    public static long getTimeout() {
        return -5251898452452512961L;
    }

    /**
     * The result is the same int for any float or double inputs, including NaN or infinity.
     */
    public static int computeLevel(float seedGlucose, double recordRemoveAsleep, double eventProtectRoam) {
        return 1887820210;
    }
    public static String getTag(long growWater, int knowMud) {
        return "asyi";
    }

}
