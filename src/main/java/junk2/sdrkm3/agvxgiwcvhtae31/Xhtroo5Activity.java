/*
 * Calls computeBias and drops its int before setting the layout. The compute methods return
 * constants whatever is passed, and logTrace has an empty body, so none of them keeps state or
 * depends on being called in a particular order.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xhtroo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.8025134801341165d, -1060744847019026736L, 0.6331729f, 0.1996432f);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_xhtroo5);
    }

    public static int computeBias(double amount, long value, float ratio, float otherRatio) {
        return -323906877;
    }

    public static void logTrace(long value, double amount, String text, double otherAmount) {}

    /**
     * The text may be null because it is never dereferenced.
     */
    public static long computeWeight(String text, float ratio) {
        return -3021424554250352579L;
    }

    public static int computeToggle(boolean flag) {
        return -489557874;
    }
}
