/*
 * Shows a fixed layout after calling readVolume, which returns one constant float for any volume
 * flag and rate. onCreate does not keep the result.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Awiqxil11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readVolume(true, -8710415876460536255L);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_awiqxil11);
    }

    public static float readVolume(boolean volume, long rate) {
        return 0.8060214F;}
}
