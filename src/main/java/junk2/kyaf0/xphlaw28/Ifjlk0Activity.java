/*
 * An Android activity that calls isPending, ignores its answer, and inflates its layout.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ifjlk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending();
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_ifjlk0);
    }

    public static void applyHint(boolean seed, String label, double weight) {}

    /**
     * Always false, since there is no state to consult.
     */
    public static boolean isPending() {
        return false;
    }
}
