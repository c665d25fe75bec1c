/*
 * Calls a delay helper and then shows its layout; applyDelay has an empty body, so no delay
 * happens before the layout appears.
 */
package junk7.uidlpy5.kmptgsvntqmyb25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sropwm1Activity extends Activity {
    public static void applyDelay(int delay) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyDelay(1940189374);
        setContentView(R.layout.junk7_uidlpy5_kmptgsvntqmyb25_activity_sropwm1);
    }
}
