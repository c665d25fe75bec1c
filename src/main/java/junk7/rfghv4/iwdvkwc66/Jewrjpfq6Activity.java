/*
 * Displays one resource layout as an activity screen and holds three static helpers that each
 * return a fixed literal. onCreate calls sampleBoolean between the superclass call and setting the
 * layout.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jewrjpfq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper has no side effects, so calling it before setContentView changes nothing on
        // screen.
        boolean jewrjpfq6Boolean = Jewrjpfq6Activity.sampleBoolean(0.830711657723868,-1790803967,0.4902231825077513);
        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_jewrjpfq6);
    }

    public static float sampleFloat(int gluTokens, double credibilityImageWidthX, long presenterHurried, int agreeableAppreciate) {
        return (float)0.88442993;
    }

    public static long sampleLong(long acrossDescribeForJalapeno) {
        return 4031160889229121280L;
    }

    public static boolean sampleBoolean(double percentSandwichChemical, int foresightLeftBw, double communicateWind9) {
        return true;
    }
}
