/*
 * Activity whose onCreate calls computeRate and then sets one layout; computeRate returns a fixed
 * double for any seed.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RatePageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(7257498712555724820L);
        setContentView(R.layout.junk9_soeui4_iwqpctq77_activity_xxsdqcwp2);
    }

    public static double computeRate(long seed) {
        return 0.13680918813961518;
    }
}
