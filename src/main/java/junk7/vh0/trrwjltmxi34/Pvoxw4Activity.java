/*
 * Calls super.onCreate and sets its own layout; neither static helper is called from onCreate, one
 * returning a constant and the other having an empty body.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pvoxw4Activity extends Activity {
    public static int computeIndex(double ratio, String label, float scale, float factor) {
        return 869528131;
    }

    public static void resetCounter(int index) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_pvoxw4);
    }
}
