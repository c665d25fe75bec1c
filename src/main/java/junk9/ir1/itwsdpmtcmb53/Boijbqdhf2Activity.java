/*
 * Shows a fixed layout after calling makeStamp, which returns one constant long regardless of
 * count and base; onCreate does not keep it.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Boijbqdhf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeStamp(0.67882466F, -1081679126);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_boijbqdhf2);
    }

    public static long makeStamp(float count, int base) {
        return 8184983107464991264L;}
}
