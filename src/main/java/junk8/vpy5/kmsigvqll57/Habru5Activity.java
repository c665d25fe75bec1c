/*
 * Activity that calls parseRate on a literal string during creation and then sets its layout.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Habru5Activity extends Activity {

    /**
     * Does not read token; returns a constant.
     */
    public static float parseRate(String token) {
        return 0.12504542F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("tdkwrjxfe");
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_habru5);
    }
}
