/*
 * Calls computeOffset and then inflates its layout; the static helpers either return at once or
 * yield fixed values, and none reads shared state, so results repeat across calls.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cdflw8Activity extends Activity {
    
        /**
         * Stores nothing: id, note, code and name are all dropped.
         */
        public static void saveRecord(String id, String note, double code, String name) { return; }
    
        public static String getHeader() {
        return "xrr";
    }
    
        public static double computeOffset() {
        return 0.02643358726716316;
    }
    
        public static float parseRatio(String title, int offset) {
        return 0.7293789F;
    }
    
        /**
         * The string does not reflect stamp, scale or width.
         */
        public static String formatTimestamp(long stamp, double scale, int width) {
        return "umfvtnaxg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset();
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_cdflw8);
        
        }
}
