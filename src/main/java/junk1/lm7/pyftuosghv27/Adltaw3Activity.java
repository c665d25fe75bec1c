/*
 * Shows a fixed layout when the activity is created. Its two static helpers ignore their arguments
 * and return constants, and onCreate calls computeToken after the layout is set.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Adltaw3Activity extends Activity {
    public static int computeToken(int seed, int slot) {
        return 1228617236;
    }

    public static boolean checkFlag(double weight, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_adltaw3);
        computeToken(-2047720969, -888683009);
    }
}
