/*
 * Inflates its layout and then calls updateMetrics, whose body is empty, so the activity does
 * nothing beyond showing the layout.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Afbhli2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_afbhli2);
        updateMetrics(0.6955944089263337, false, 0.9459401308621029);
    }

    public static void updateMetrics(double score, boolean flag, double weight){
        
    }

}
