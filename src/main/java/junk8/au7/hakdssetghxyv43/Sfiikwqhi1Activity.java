/*
 * Calls toggleMode before inflating its layout; each of the four static helpers returns a fixed
 * value and none shares state, so only setContentView affects the screen.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sfiikwqhi1Activity extends Activity {
    
        /**
         * Returns false whatever flag and stamp are; no mode is stored.
         */
        public static boolean toggleMode(boolean flag, long stamp) {
        return false;
    }
    
        /**
         * Never matches: false for any input, null strings included.
         */
        public static boolean matchPattern(String input, float threshold, String name, long seed) {
        return false;
    }
    
        public static int getStatusCode() {
        return -1777624336;
    }
    
        public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false, 8594955347095717323L);
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_sfiikwqhi1);
    }
}
