/*
 * An Android screen that calls a static discount helper on creation and then inflates its layout.
 * Each of its three static methods returns a constant and ignores every parameter.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yofhol4Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shopDiscount(-6177695102541929981l);
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_yofhol4);
		
	}

    public static float shopDiscount(long timestamp){
        return 0.4661625f;
    }
    public static String shopBanner(long timestamp, boolean enabled){
        return "fjmagj";
    }
    /**
     * Neither timestamp, nor the flag, nor the ratio is read when producing the returned string.
     */
    public static String shopSlogan(long timestamp, long offset, boolean enabled, double ratio){
        return "ehminfm";
    }
}
