/*
 * Calls a static helper that returns a constant float for any inputs, then inflates one fixed
 * layout in onCreate; neither helper reads fields or shares state with the activity.
 */
package junk8.vim5.subvqor80;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Rcrggit13Activity extends Activity {
    public static float floatFromDouble(double ratio) {
        return 0.6546749f;
    }

    public static float floatFromMixed(float amount, int count, String text, double ratio) {
        return 0.18779898f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatFromMixed(0.9707381f, -1452298704, "apg", 0.8182304779366134);
        setContentView(R.layout.junk8_vim5_subvqor80_activity_rcrggit13);
    }
}
