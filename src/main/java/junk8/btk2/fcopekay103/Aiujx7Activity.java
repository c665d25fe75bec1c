/*
 * onCreate does nothing beyond inflating its layout. The public static helpers keep no state:
 * logEvent returns at once and estimateCost gives one fixed double.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aiujx7Activity extends Activity {
    
        public static void logEvent(int id, String message, String tag) { return; }
    
        /**
         * Total, urgent and cached leave the result unchanged.
         */
        public static double estimateCost(long total, boolean urgent, boolean cached) {
        return 0.36126295446133105;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_aiujx7);
        
        }
}
