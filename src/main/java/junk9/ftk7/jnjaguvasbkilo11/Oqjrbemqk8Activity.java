/*
 * An Android screen that only inflates its layout on creation; estimateRatio returns one fixed
 * double for any flag or code.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oqjrbemqk8Activity extends Activity {
    public static double estimateRatio(boolean flag, String code) {
        return 0.37697282815557376;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_oqjrbemqk8);
    }
}
