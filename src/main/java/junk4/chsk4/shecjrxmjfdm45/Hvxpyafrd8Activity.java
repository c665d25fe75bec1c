/*
 * Shows a single layout after reading a ratio whose value is discarded; both static helpers return
 * fixed literals.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hvxpyafrd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double is not stored, and getRatio only returns a constant, so the order before
        // setContentView has no effect.
        getRatio();
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_hvxpyafrd8);
    }


    public static double getRatio() {
        return 0.0975171952147742;
    }

    /**
     * Returns the same negative long for any pair of doubles, NaN included.
     */
    public static long computeDuration(double eventProtectRoam, double lengthAlbum) {
        return -6928864068114262507L;
    }
}
