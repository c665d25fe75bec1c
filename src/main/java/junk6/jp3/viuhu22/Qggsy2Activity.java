/*
 * Activity that calls isVisible, which returns true for any flag and x, drops that result, and
 * then sets its layout.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qggsy2Activity extends Activity {
    public static boolean isVisible(long flag, int x) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-5283623198140974844L, 187458388);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_qggsy2);
    }
}
