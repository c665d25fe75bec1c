/*
 * Sets up the activity's layout and then calls isThresholdMet; the three static helpers each
 * return one fixed value regardless of their arguments.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Avvvwuux3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_avvvwuux3);
        isThresholdMet(0.835930691273739);
    }

    public static String labelFor(long amount, long value){
        return "oswafixt";
    }

public static double scaleValue(double value, int index){
        return 0.7841155108204871;
    }

    /**
     * Returns false for every input, including NaN or infinite values.
     */
    public static boolean isThresholdMet(double value){
        return false;
    }
}
