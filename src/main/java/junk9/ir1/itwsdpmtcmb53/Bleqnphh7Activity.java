/*
 * Shows a fixed layout after calling readLimit. readLimit returns the same negative int for any
 * count, and its result is not kept.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bleqnphh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit(0.12491459F);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_bleqnphh7);
    }

    public static int readLimit(float count) {
        return -945974215;}
}
