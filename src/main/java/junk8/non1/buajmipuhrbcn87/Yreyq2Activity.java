/*
 * Inflates one fixed layout in onCreate, then calls a static helper that returns a constant
 * string; neither helper keeps state, so the call after setContentView leaves the shown layout as
 * it was.
 */
package junk8.non1.buajmipuhrbcn87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Yreyq2Activity extends Activity {
    public static long longFromNumbers(float amount, long total, int count, double ratio) {
        return -8887340045999675115L;
    }

    public static String calculateSum(double ratio, String text) {
        return "vwu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_non1_buajmipuhrbcn87_activity_yreyq2);
        calculateSum(0.17649825983539746, "inovfa");
    }
}
