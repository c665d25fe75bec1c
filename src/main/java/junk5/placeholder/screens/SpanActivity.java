/*
 * Only sets a layout when created; onCreate calls none of the static helpers.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class SpanActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_xrpynbv9);
    }

    /**
     * Returns one fixed double whatever strategy flags or strategyD are given.
     */
    public static double measureSpan(boolean strategyA, boolean strategyB, int strategyC, String strategyD) {
        return .9741987914291663;
    }

    /**
     * Same negative int for both true and false.
     */
    public static int getPriority(boolean priorityType) {

        return -806266461;

    }

    /**
     * Constant double; transform is not applied.
     */
    public static double scaleValue(float transform) {
        return .6781433457676995;
    }
}
