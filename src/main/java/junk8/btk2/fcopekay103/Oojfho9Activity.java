/*
 * Inflates its layout and then calls computeSeed; all three static helpers return constants
 * without reading arguments or fields, so the call has no visible effect.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oojfho9Activity extends Activity {
    
        /**
         * Salt, factor, offset and base are ignored; one long comes back.
         */
        public static long computeSeed(int salt, double factor, long offset, long base) {
        return -4134660090208927704L;
    }
    
        public static float blendLevels(float base, float scale, boolean urgent) {
        return 0.7455512F;
    }
    
        /**
         * Retries and thresholds do not steer the pick.
         */
        public static int pickIndex(String tag, int retries, float weight, float threshold) {
        return -179436740;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_oojfho9);
                computeSeed(-1225551177, 0.7399559983988941, 1108250213908739712L, -1574518123611068472L);
    }
}
