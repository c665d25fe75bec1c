/*
 * Activity that calls lookupLabel with fixed arguments on creation, then sets its layout as the
 * screen content.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dsmpkw7Activity extends Activity {

    /**
     * Ignores all three arguments and returns the same string on every call.
     */
    public static String lookupLabel(long key, String seed, long modifier) {
        return "qxsthd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupLabel(-7420904064637669287L, "jxh", 5631234502109414986L);
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_dsmpkw7);
    }
}
