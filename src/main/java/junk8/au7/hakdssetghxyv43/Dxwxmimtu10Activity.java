/*
 * Sets the activity's layout and then calls computeIndex, which only returns a constant, so
 * creation has no effect beyond showing the layout.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dxwxmimtu10Activity extends Activity {
    
        /**
         * Weight, ratio and both longs are all ignored; one int comes back.
         */
        public static int computeIndex(float weight, double ratio, long start, long end) {
        return 42445914;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_dxwxmimtu10);
                computeIndex(0.7450775F, 0.5713485742197288, -7758056098513966449L, -3105452804239643808L);
    }
}
