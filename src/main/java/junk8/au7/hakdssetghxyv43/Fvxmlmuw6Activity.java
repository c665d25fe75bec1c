/*
 * Calls fetchBaseRate before inflating its layout; all four static helpers return fixed values and
 * hold no state, so calling them in any order gives the same results.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fvxmlmuw6Activity extends Activity {
    
        public static String readTitle() {
        return "reskmyeue";
    }
    
        public static double fetchBaseRate() {
        return 0.23448162597564193;
    }
    
        public static double loadRatio() {
        return 0.5900737995301816;
    }
    
        /**
         * The input double has no effect on the string returned.
         */
        public static String describeValue(double input) {
        return "qxlwupc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchBaseRate();
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_fvxmlmuw6);
    }
}
