/*
 * In onCreate, calls measureWidth and then sets the layout; both helpers return constants, so the
 * call adds no state.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gttbef2Activity extends Activity {
    
        /**
         * Fixed negative int for every call; nothing is counted.
         */
        public static int countItems() {
        return -596118092;
    }
    
        public static double measureWidth() {
        return 0.5703883017527291;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth();
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_gttbef2);
    }
}
