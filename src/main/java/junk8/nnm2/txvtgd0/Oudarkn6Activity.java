/*
 * Displays a single layout. onCreate calls super, then getTimeout(false) and drops the long, then
 * sets the content view. The other static helpers are not invoked here.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oudarkn6Activity extends Activity {


    /**
     * The body is empty, so nothing is written anywhere, even for a null message.
     */
    public static void logMessage(String message) {
    }

    /**
     * Returns a fixed large positive long regardless of attempt, so the delay does not grow
     * between attempts.
     */
    public static long getDelayMillis(int attempt) {
        return 3170703954020150949L;
    }

    /**
     * Returns a negative constant for either flag value.
     */
    public static long getTimeout(boolean flag) {
        return -5048550973951879999L;
    }

    public static double getThreshold() {
        return 0.45868586695512137d;
    }

    public static long pickSeed(int index, float weight, boolean first, boolean second) {
        return 3798677202453914688L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(false);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_oudarkn6);
    }
}
