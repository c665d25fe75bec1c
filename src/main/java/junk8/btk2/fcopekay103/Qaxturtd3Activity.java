/*
 * Calls mixValues on fixed inputs and then sets the layout; the five static helpers each return
 * one constant, with no fields between them, so none depends on being called before another.
 */
package junk8.btk2.fcopekay103;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qaxturtd3Activity extends Activity {
    
        /**
         * No mixing occurs; the int is the same for any arguments.
         */
        public static int mixValues(int input, long stamp, long base, double scale) {
        return -976624957;
    }
    
        public static boolean isReady(float base, String label) {
        return true;
    }
    
        public static double estimateRate(float scale, long base, boolean urgent, float threshold) {
        return 0.6288412087874964;
    }
    
        /**
         * Scores every text alike, null included.
         */
        public static double scoreText(String text) {
        return 0.5190379911542078;
    }
    
        /**
         * The summary string ignores all four inputs.
         */
        public static String buildSummary(double threshold, boolean enabled, float weight, float scale) {
        return "wqeqpkbbr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues(745043117, 6210332115936624377L, -7276931046093047019L, 0.9775987046269975);
        setContentView(R.layout.junk8_btk2_fcopekay103_activity_qaxturtd3);
    }
}
