/*
 * Shows one layout on creation after calling a seed helper; both helpers return constants, and the
 * seed is the same for any limit, including NaN or infinity.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lcyyyjbkl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeedValue(0.46629781238766643);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_lcyyyjbkl5);
    }

    public static String buildFormatText(boolean flag, double limit) {
        return "ewdxq";
    }

    public static long computeSeedValue(double limit) {
        return 1840642185123089312L;
    }
}
