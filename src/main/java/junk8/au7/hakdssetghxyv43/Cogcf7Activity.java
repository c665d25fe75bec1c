/*
 * Calls the static configure before inflating its layout in onCreate; the class keeps no fields
 * and configure returns at once, so this order changes nothing.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cogcf7Activity extends Activity {
    
        /**
         * Returns at once whatever the flag, seed or ratio.
         */
        public static void configure(boolean flag, long seed, double ratio) { return; }
    
        /**
         * Yields one fixed double for any inputs.
         */
        public static double computeRatio(int primary, int secondary, String label) {
        return 0.1554893635998077;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
                configure(false, 4118446846494162103L, 0.8855948342621921);
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_cogcf7);
    }
}
