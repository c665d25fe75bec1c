/*
 * Displays one layout after calling a variant helper that returns the same int whether its flag is
 * true or false.
 */
package junk7.fy7.ajshekpl48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ggume0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVariantCode(true);
        setContentView(R.layout.junk7_fy7_ajshekpl48_activity_ggume0);
    }

    public static int computeVariantCode(boolean flag) {
        return 1658298277;
    }

}
