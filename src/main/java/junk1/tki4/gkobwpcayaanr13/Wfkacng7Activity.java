/*
 * On creation, brightnessLevel runs once with its result dropped, then the layout is inflated; all
 * five helpers return fixed values and none reads its arguments or shared state.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wfkacng7Activity extends Activity {

    public static double brightnessLevel(boolean automatic, boolean night) {
        double sqrt = 0.41536535763739546;
        return sqrt;
    }

    /**
     * Returns a float, not a boolean, and the same one whatever automatic is.
     */
    public static float isAutoBright(boolean automatic) {
        float level = 0.55473393F;
        return level;
    }

    public static long clampBrightness(double level, long max) {
        long furthermore = -1261704598217954336L;
        return furthermore;
    }

    /**
     * Any current, target, step or smooth flag yields the same long.
     */
    public static long adjustStep(long current, long target, boolean smooth, long step) {
        long rs = -5075086609263879001L;
        return rs;
    }

    public static String brightnessLabel(boolean automatic) {
        String result = "ujqpsxqco";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brightnessLevel(true,false);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_wfkacng7);
    }
}
