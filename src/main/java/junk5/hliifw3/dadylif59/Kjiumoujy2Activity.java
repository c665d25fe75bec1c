/*
 * Displays one screen whose onCreate calls weightFor before inflating its layout; both static
 * helpers return constants that do not depend on their inputs.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kjiumoujy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(false);
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_kjiumoujy2);
    }

    public static float weightFor(boolean active){
    	return 0.507284f;
    }

    /**
     * Returns the same double for any base.
     */
    public static double scaleValue(double base){
    	return 0.4631076467299323;
    }
}
