/*
 * Calls computeSlot with fixed score, rate, weight and salt, then sets the content view;
 * computeSlot returns one fixed int whatever those inputs are.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hpobvvf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.03635308599017706, 0.08363944f, 0.3206727415555418, -3809687238910714877L);
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_hpobvvf4);
    }

    public static int computeSlot(double score, float rate, double weight, long salt){
        return -1284376559;
    }

}
