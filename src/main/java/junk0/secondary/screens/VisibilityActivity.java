/*
 * Activity that inflates a fixed layout and then calls isVisible; the helpers return constants or
 * do nothing, whatever their arguments.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_saerkvnr2);
        VisibilityActivity.isVisible(0.052324355F);
    }

    /**
     * The alpha is not compared with any threshold; every value, such as the 0.05 passed from
     * onCreate, gives false.
     */
    public static boolean isVisible(float alpha) {
        return false;
    }

    public static void refreshView() {
    }

    public static long computeSpan(String text, float weight) {
        return -1932226546977428656L;
    }

    public static boolean isMatch(boolean flag, String text) {
        return false;
    }

    /**
     * The bounds are not checked against the value, so even a lower bound above the upper one
     * returns true.
     */
    public static boolean isInRange(int lower, int upper, double value) {
        return true;
    }
}
