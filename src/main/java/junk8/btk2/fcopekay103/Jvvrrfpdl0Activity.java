/*
 * Calls computeTotal with fixed strings and ints, then inflates the layout; the helper sums
 * nothing and returns a constant.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jvvrrfpdl0Activity extends Activity {
    
        /**
         * Offset and base are never added, so no overflow can occur.
         */
        public static long computeTotal(String label, String note, int offset, int base) {
        return 2556056034503583741L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("jaillw", "lgd", -766285809, -1514197564);
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_jvvrrfpdl0);
        
                }
}
