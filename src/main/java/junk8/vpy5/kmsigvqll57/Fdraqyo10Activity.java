/*
 * Activity holding three static helpers; on creation it calls only readRatio, then sets its
 * layout.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fdraqyo10Activity extends Activity {

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyFlags(boolean flag, final int value, final boolean token) {
    }

    /**
     * Also empty; its arguments are not read.
     */
    public static void applyScale(final int style, String angle, double light) {
    }

    public static double readRatio() {
        return 0.11185580264955508;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_fdraqyo10);
    }
}
