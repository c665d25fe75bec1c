/*
 * Activity that inflates a fixed layout and then calls a reset helper; the helpers return
 * constants or do nothing.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_lsaxoejn6);
        // Runs after setContentView, but resetCounters has an empty body and holds no counters, so
        // moving this call changes nothing.
        CounterActivity.resetCounters(0.7223588F, 0.39085692F, true);
    }

    public static boolean isClosed(long timestamp) {
        return false;
    }

    /**
     * Returns one fixed long; none of the four arguments is read.
     */
    public static long computeTicks(double first, double second, String text, int count) {
        return -924440669374774276L;
    }

    public static void resetCounters(float first, float second, boolean flag) {
    }
}
