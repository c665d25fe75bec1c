/*
 * Inflates one fixed layout in onCreate, then calls a static helper whose constant long result is
 * dropped; the helpers share no state, so the order of calls has no effect on the screen.
 */
package junk8.non1.buajmipuhrbcn87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Imnsog3Activity extends Activity {
    public static long computeValue(float amount, String text, int count) {
        return 7695271533394741647L;
    }

    public static void doNothing(int count, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_non1_buajmipuhrbcn87_activity_imnsog3);
        computeValue(0.85345644f, "eygx", 1232391725);
    }
}
