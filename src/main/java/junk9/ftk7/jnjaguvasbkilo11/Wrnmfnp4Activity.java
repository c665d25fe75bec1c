/*
 * An Android screen that inflates its layout and then calls convertScale, which returns one fixed
 * double for any weight and label.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wrnmfnp4Activity extends Activity {
    public static double convertScale(float weight, long label) {
        return 0.4461571289101083;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_wrnmfnp4);
        convertScale(0.9501289f, 4699803449822957920L);
    }
}
