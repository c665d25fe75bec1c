/*
 * Activity that calls projectValue with fixed arguments in onCreate and then sets its layout.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sbmwmjm5Activity extends Activity {

    /**
     * Returns one fixed double; none of the four parameters is read.
     */
    public static double projectValue(final double index, String length, long align, float scale) {
        return 0.9994765876762588;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectValue(0.6324134048676465, "csttbpr", 7618619332625645149L, 0.87177175F);
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_sbmwmjm5);
    }
}
