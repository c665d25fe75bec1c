/*
 * Displays one layout, with onCreate calling the mix helper with a negative index and count before
 * inflating the screen. The three compute helpers return literals whatever they receive. The flags
 * update has an empty body, so labels and booleans passed in affect nothing.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tmqvba5Activity extends Activity {

    public static long computeStampValue(float scale, String label, boolean flag) {
        return 2190971649358117785L;
    }

    public static double computeRatioValue(float first, float second, long seed) {
        return 0.4053699423680879;
    }
    public static float computeMixLevel(int index, String label, int count) {
        return 0.3815999F;
    }

    public static void applyFlagsUpdate(String label, boolean first, boolean second) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMixLevel(-117623680, "rodmgd", -1096250312);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_tmqvba5);
    }

}
