/*
 * Activity that calls validateInput with fixed arguments in onCreate and then sets its layout
 * resource.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Veyxmcjtv9Activity extends Activity {

    /**
     * Returns false for every input; no argument is read.
     */
    public static boolean validateInput(boolean width, final double label, final boolean text, long length) {
        return false;
    }

    /**
     * Empty body that reads none of its arguments.
     */
    public static void logEvent(final boolean left, double token, final int flag, boolean item) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(false, 0.6464573174878077, false, -9029275485645762214L);
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_veyxmcjtv9);
    }
}
