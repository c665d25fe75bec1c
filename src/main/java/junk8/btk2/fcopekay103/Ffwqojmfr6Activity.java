/*
 * Calls countRetries before setting the layout; resetState does nothing and the other helpers
 * return constants, so no state is reset or counted.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ffwqojmfr6Activity extends Activity {
    
        public static void resetState() { return; }
    
        public static int countRetries() {
        return 1271189665;
    }
    
        /**
         * Returns the same negative long whether urgent is set or not.
         */
        public static long adjustDelay(long delay, boolean urgent) {
        return -7848515307217088470L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countRetries();
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_ffwqojmfr6);
    }
}
