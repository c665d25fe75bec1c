/*
 * Calls applyOffset, which returns at once, and then inflates the layout; readThreshold gives a
 * fixed float for either flag.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xyqxfii5Activity extends Activity {
    
        /**
         * No offset is applied anywhere; all three arguments are dropped.
         */
        public static void applyOffset(String note, int id, float base) { return; }
    
        public static float readThreshold(boolean flag) {
        return 0.7587183F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset("suhjiysvu", -1210710900, 0.21486032F);
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_xyqxfii5);
    }
}
