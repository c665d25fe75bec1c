/*
 * Activity that, on creation, calls readTimestamp and then inflates its own layout resource as its
 * content.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bexck4Activity extends Activity {

    /**
     * Takes no input and returns one fixed long.
     */
    public static long readTimestamp() {
        return 5467460851473314844L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_bexck4);
    }
}
