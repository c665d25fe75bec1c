/*
 * Shows a screen from a fixed layout. Its two static helpers return constants that ignore their
 * arguments, and onCreate calls one of them before inflating the layout.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Buyjidm1Activity extends Activity {
    public static double calculateRatio(float startX, long duration, float distance) {
        return 0.950806613319543;
    }

    public static double computeSeed(String sessionId, long salt) {
        return 0.32887029086638975;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        calculateRatio(0.36462307F, 8387689509965691485L, 0.711549F);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_buyjidm1);
    }
}
