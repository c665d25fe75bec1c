/*
 * Shows a fixed layout after calling readPercent, which returns a constant negative int that
 * onCreate does not keep.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ysndjjg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readPercent();
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_ysndjjg0);
    }

    public static int readPercent() {
        return -119164684;}

    /**
     * Empty body; calling it changes no view or field.
     */
    public static void refreshBar() {
    }

    public static java.lang.String buildProgressLabel(long job, float counter, boolean code, boolean phase) {
        return "dlsnsc";}
}
