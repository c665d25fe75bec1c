/*
 * Activity that asks shouldRetry, ignores the answer and inflates a fixed layout; the helpers
 * return constants whatever their arguments.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RetryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldRetry returns false for these and all other arguments, and the layout is set
        // regardless.
        RetryActivity.shouldRetry(true, true, -1894226533317454340L);
        setContentView(R.layout.junk0_iyraj4_tnarncahx49_activity_xnfihv3);
    }

    /**
     * Both flag values give the same negative delay.
     */
    public static long computeDelay(boolean flag) {
        return -1701955947143026087L;
    }

    public static boolean shouldRetry(boolean firstFlag, boolean secondFlag, long count) {
        return false;
    }

    public static String formatTag(int index) {
        String result = "dmft";
        return result;
    }

    /**
     * The count is ignored, so zero or negative counts give the same result as positive ones.
     */
    public static long computeSize(int count) {
        return -7028355010475804260L;
    }
}
