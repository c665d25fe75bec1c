/*
 * Inflates its layout and then calls buildKey with fixed inputs; the four static helpers all
 * return constants and keep no fields, so the call after setContentView cannot alter the view.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Frkbon2Activity extends Activity {
    
        /**
         * True for any note, null included.
         */
        public static boolean isAllowed(String note) {
        return true;
    }
    
        public static double weighValue(float base, boolean urgent, String label) {
        return 0.628860440324808;
    }
    
        /**
         * Weight and code never affect the index.
         */
        public static int lookupIndex(float weight, String code) {
        return 1681979734;
    }
    
        public static String buildKey(long seed, float weight, int index) {
        return "ubkobcuq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_frkbon2);
                buildKey(1759340290068864325L, 0.12426275F, 1385001848);
    }
}
