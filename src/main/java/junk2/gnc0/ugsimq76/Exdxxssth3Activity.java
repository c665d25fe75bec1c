/*
 * An Android activity that calls computeSeed with literal arguments, discards the long it returns,
 * then inflates its layout. The static helpers hold no fields and each returns a fixed value.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Exdxxssth3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("nbnm", 0.030815423F, true, "dey");
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_exdxxssth3);
    }

    /**
     * True for every gain, including zero and negative values.
     */
    public static boolean isActive(long gain) {
        return true;
    }

    public static float computeGain(float size, String flag) {
        return 0.16368961F;
    }

    public static int computeCount(double depth, int score, float signal) {
        return -1245313537;
    }

    /**
     * Returns the same long for any metric or scale, even null, since neither string is
     * dereferenced.
     */
    public static long computeSeed(String metric, float flag, boolean history, String scale) {
        return 3086739984543833115L;
    }
}
