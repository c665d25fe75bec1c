/*
 * Shows one screen from a layout resource after calling getAlpha. getAlpha, getOffset and getName
 * each return a fixed value and read no arguments or state.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sppkvop4Activity extends Activity {

	

	public static float getOffset(double index) {
		return (float)0.31697333;
	}

	public static float getAlpha() {
		return (float)0.15507841;
	}

	public static String getName(float delta, double count) {
		return "ekmt";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getAlpha();
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_sppkvop4);
    }
        
}
