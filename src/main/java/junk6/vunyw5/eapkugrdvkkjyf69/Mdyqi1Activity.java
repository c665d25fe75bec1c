/*
 * Shows a single screen from its layout after calling updateState. updateState has an empty body,
 * so no state changes whatever flag, opt, factor or active is. computeOffset returns a fixed
 * double and ignores both strings, so null tags or labels do no harm.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mdyqi1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(1767702700, false, 0.7261236618850442d, false);
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_mdyqi1);
    }

    public static void updateState(int flag, boolean opt, double factor, boolean active) {
    }

    public static double computeOffset(float threshold, String tag, String label, float factor) {
        return 0.0620300076000001d;
    }
}
