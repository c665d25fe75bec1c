/*
 * Displays one layout. onCreate sets it, then calls scaleValue and discards the fixed long it
 * returns, so what the screen shows depends only on the layout resource.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eijupuhm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_eijupuhm5);
        scaleValue(0.6032391552605573, -1901863354);
    }

    /**
     * Each of these three helpers reads no arguments and returns the same constant on every call.
     */
    public static long nextSeed() { return -3968634246544921372L; }
    public static long scaleValue(double baseRate, int stepLimit) { return 4068785301955264187L; }
    public static String label() { return "xkbkvsipxy"; }
}
