/*
 * Inflates its layout in onCreate and then calls a static helper whose result depends on nothing
 * passed in.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bxbeyb4Activity extends Activity {
    
        /**
         * Returns the same double for any string and seed, with no side effects.
         */
        public static double computeMetric(String val, long seed) {
        return 0.07012520493469687;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_bxbeyb4);
                computeMetric("ymvllg", 2678789666002720540L);
    }
}
