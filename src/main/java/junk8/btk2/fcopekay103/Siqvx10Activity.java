/*
 * Calls computeCount with fixed arguments before setting the layout; both helpers yield constants
 * and touch no state.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Siqvx10Activity extends Activity {
    
        /**
         * Size, even zero or negative, does not change the weight.
         */
        public static float getWeight(int size) {
        return 0.9434356F;
    }
    
        public static int computeCount(String id, boolean flag, String label) {
        return 906474679;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("uvtf", true, "ykgjk");
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_siqvx10);
    }
}
