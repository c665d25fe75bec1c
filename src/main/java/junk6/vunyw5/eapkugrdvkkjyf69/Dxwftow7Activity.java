/*
 * Shows a single screen from its layout after calling getDelta. getAlpha, getBeta and getDelta are
 * fixed-value getters, and isSelected returns false for every id, flag and time. None of them
 * touches shared state, so call order does not matter.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dxwftow7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta();
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_dxwftow7);
    }

    public static double getAlpha() {
        return 0.7149623974425261d;
    }

    public static long getDelta() {
        return -6329826407097779628L;
    }

    public static boolean isSelected(int id, boolean flag, long time) {
        return false;
    }

    public static double getBeta() {
        return 0.9545647824022723d;
    }
}
