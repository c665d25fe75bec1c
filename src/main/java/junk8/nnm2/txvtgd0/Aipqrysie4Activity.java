/*
 * Shows a single layout. onCreate calls super, then isValidEntry with literal values and ignores
 * its result, then sets the content view.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aipqrysie4Activity extends Activity {


    /**
     * Reports false for every input, including a null text.
     */
    public static boolean isValidEntry(float first, float second, String text, long id) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidEntry(0.87813777f, 0.30584615f, "fcmw", -4005898335672263470L);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_aipqrysie4);
    }
}
