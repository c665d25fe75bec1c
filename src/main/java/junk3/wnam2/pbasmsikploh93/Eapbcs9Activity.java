/*
 * Displays its own layout on creation. Both static helpers return fixed numbers and ignore their
 * arguments. onCreate calls measureDelay first and discards its result, then sets the content
 * view.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eapbcs9Activity extends Activity {
    public static double measureDelay(boolean flip, boolean munselect, long inputAspect, boolean gdist) {
        return 0.7743443887823455;
    }

    public static float getWeight(float uencoding, boolean lalpha, double truncLen) {
        return 0.79972124F;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is dropped, so these arguments do not change what is shown.
        measureDelay(false, false, -496947030249513648L, true);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_eapbcs9);
    }
}
