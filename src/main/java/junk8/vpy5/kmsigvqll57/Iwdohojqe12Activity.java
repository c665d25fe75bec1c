/*
 * Activity that passes a literal string to parseWeight on creation, then inflates its layout as
 * content.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iwdohojqe12Activity extends Activity {

    /**
     * Returns a constant without reading left.
     */
    public static double parseWeight(String left) {
        return 0.8289547733017137;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("wbqojipg");
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_iwdohojqe12);
    }
}
