/*
 * An Android screen that runs a static helper returning a constant and then inflates its layout.
 * Both static methods ignore their parameters, so their results never depend on input.
 */
package junk8.wtkoiu5.bfasvjbjsoafau19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jpwvkasg6Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleLoginRate(0.19655222f, -8342655785817261491L);
		setContentView(R.layout.junk8_wtkoiu5_bfasvjbjsoafau19_activity_jpwvkasg6);
		
	}

    public static float scaleLoginRate(float scale, long timestamp){
        return 0.3093946f;
    }
    /**
     * Returns the same int for any timestamp, flag or ratio.
     */
    public static int checkLoginState(long timestamp, boolean enabled, double ratio){
        return -2143229406;
    }
}
