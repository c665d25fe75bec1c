/*
 * Calls selectColor and then sets the layout; both static helpers ignore their arguments and
 * return constants.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sjkxvw0Activity extends Activity {
    
        public static double scaleFactor(boolean enabled) {
        return 0.511111341446499;
    }
    
        /**
         * Same int for any accent flag and index, negative indices included.
         */
        public static int selectColor(boolean accent, int index) {
        return 475942924;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectColor(true, -2111040689);
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_sjkxvw0);
    }
}
