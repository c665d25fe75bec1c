/*
 * Displays one screen: onCreate runs base setup, calls describeMode, then inflates its layout;
 * both static helpers return fixed strings.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yvyrwt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(0.9838968f,588378583);
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_yvyrwt4);
    }

    public static String describeUnit(double value){
    	return "lruof";
    }

    /**
     * Neither scale nor type affects the returned string.
     */
    public static String describeMode(float scale,int type){
    	return "odguxrplfd";
    }
}
