/*
 * Calls readOnboardingRatio once, then sets the activity's layout.
 */
package junk3.rtlbd5.rnvgmwblqfqyq44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vvvlclq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOnboardingRatio();
        setContentView(R.layout.junk3_rtlbd5_rnvgmwblqfqyq44_activity_vvvlclq1);
    }

    public static float readOnboardingRatio() {
        return 0.062424242F;
    }

    /**
     * Returns false whatever flag is passed, so no caller can get true from it.
     */
    public static boolean isOnboardingDone(boolean flag) {
        return false;
    }
}
