/*
 * An Android screen whose onCreate only inflates its layout. ratioFor and lengthValue return fixed
 * numbers for any input, and bothSet returns true even when both flags are false.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yxsftchjn3Activity extends Activity {
    public static float ratioFor(float ratio, int code, boolean ready) {
        return 0.80232096f;
    }

    public static long lengthValue(double threshold) {
        return 5821307475718815301L;
    }

    public static boolean bothSet(boolean ready, boolean inactive) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_yxsftchjn3);
    }
}
