/*
 * Activity that sets its layout first and then calls notifyUser with literal arguments.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oarpotve3Activity extends Activity {

    /**
     * Empty body: none of the four arguments is read and nothing is shown.
     */
    public static void notifyUser(boolean width, String token, String height, final float label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_oarpotve3);
        notifyUser(true, "lmhbpdvus", "jwsti", 0.69968355F);
    }
}
