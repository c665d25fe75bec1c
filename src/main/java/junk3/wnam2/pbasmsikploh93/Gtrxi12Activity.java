/*
 * Shows a single layout. scaleValue returns the same constant for any float. onCreate calls it
 * once and ignores the result before setting the content view.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gtrxi12Activity extends Activity {
    public static double scaleValue(float cpreserve) {
        return 0.8769955267175722;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.37095064F);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_gtrxi12);
    }
}
