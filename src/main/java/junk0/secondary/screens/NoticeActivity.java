/*
 * Activity that calls notifyUser and then inflates a fixed layout; the other helpers return
 * constants without reading their arguments.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // notifyUser has an empty body, so no notice is shown; the screen's content comes only
        // from the layout set next.
        NoticeActivity.notifyUser(true, "oiccv");
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_dmkpgcad12);
    }

    /**
     * Returns true for any inputs, including a null text, which is never read.
     */
    public static boolean isEligible(double first, String text, double second, long count) {
        return true;
    }

    public static int computeQuantity(long count, float weight, int index) {
        return 213688946;
    }

    public static void notifyUser(boolean flag, String message) {
    }

    public static float computeFee(String text, int first, double amount, int second) {
        return 0.8521709F;
    }
}
