/*
 * Inflates its layout after calling applyPadding, which has an empty body, so the call leaves no
 * state behind.
 */
package junk2.obklg9.kormc8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ewgxrki4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(-413437933, -471198606);
        setContentView(R.layout.junk2_obklg9_kormc8_activity_ewgxrki4);
    }

    /**
     * Returns one fixed rate whatever title is given.
     */
    public static double readRate(String title) {
        return 0.8901824724563768;
    }

    public static void applyPadding(int width, int count) {    }
}
