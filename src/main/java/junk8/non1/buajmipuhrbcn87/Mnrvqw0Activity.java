/*
 * Calls a static helper that returns a constant double, then inflates one fixed layout in
 * onCreate; the helpers hold no fields, so each call is independent and can run in any order.
 */
package junk8.non1.buajmipuhrbcn87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Mnrvqw0Activity extends Activity {
    public static long longFromNumberAndText(long total, String text) {
        return 2245719899638915131L;
    }

    public static long longFromText(String text) {
        return 2835408453821365661L;
    }

    public static void consumeNumbers(long total, float amount) {
    }

    public static double computeValue(boolean flag) {
        return 0.6793825479001538;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first so that the framework finishes its own setup
        // before the layout is set.
        super.onCreate(savedInstanceState);
        computeValue(false);
        setContentView(R.layout.junk8_non1_buajmipuhrbcn87_activity_mnrvqw0);
    }
}
