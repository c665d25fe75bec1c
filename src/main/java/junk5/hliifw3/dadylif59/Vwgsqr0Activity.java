/*
 * Displays one screen whose onCreate calls calcPadding, without keeping its value, before
 * inflating the layout.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vwgsqr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcPadding();
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_vwgsqr0);
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double calcPadding(){
    	return 0.5493947259569811;
    }
}
