/*
 * Shows its layout after computeChecksum runs and its result is discarded; recordSample has an
 * empty body and stores nothing.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dsmwb11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(-1153290880);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_dsmwb11);
    }

    /**
     * Returns one constant; the timeout is not read.
     */
    public static int computeChecksum(int timeout) {
        return -2056109675;
    }

    public static void recordSample(String label, long delta, int speed) {    }
}
