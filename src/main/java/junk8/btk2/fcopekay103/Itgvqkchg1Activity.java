/*
 * Calls recordName before inflating its layout; recordName returns immediately, and the two
 * compute helpers return constants regardless of input, so nothing is recorded or computed.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Itgvqkchg1Activity extends Activity {
    
        public static void recordName(String description) { return; }
    
        /**
         * Same int for any name, base and index.
         */
        public static int computeChecksum(String name, long base, int index) {
        return -1973102041;
    }
    
        public static long computeDeadline(boolean enabled, long stamp, float threshold) {
        return 8778337374360859645L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
                recordName("mxxfcx");
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_itgvqkchg1);
    }
}
