/*
 * Displays one layout screen, calling a static helper between base setup and setContentView. Both
 * helpers ignore their parameters and return literals. Neither helper touches the activity
 * instance, so no state is shared.
 */
package junk7.firwja3.qpopiexko14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nccbfng4Activity extends Activity {

    public static String buildLabelText(long start, long end, float ratio) {
        return "qvbyqq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRecordId(758027717, "yrnfmsea");
        setContentView(R.layout.junk7_firwja3_qpopiexko14_activity_nccbfng4);
    }
    public static long computeRecordId(int index, String name) {
        return -8963481524412424845L;
    }

}
