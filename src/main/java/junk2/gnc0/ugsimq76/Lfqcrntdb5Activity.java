/*
 * An Android activity that calls buildCode with literal arguments, drops its string, and then
 * inflates its layout.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lfqcrntdb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(0.14034429224675327, 0.5646972051801662, 427524411);
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_lfqcrntdb5);
    }

    /**
     * Returns one fixed string; step, offset and scale are not read, so overflowing or negative
     * values change nothing.
     */
    public static String buildCode(double step, double offset, int scale) {
        return "jjnyyodd";
    }

    public static float computeLimit(double offset) {
        return 0.5797638F;
    }
}
