/*
 * Activity that calls getName, ignores the constant string it returns, and then sets its layout.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Juktbdq1Activity extends Activity {
    public static String getName() {
        return "ninoih";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires this super call.
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_juktbdq1);
    }
}
