/*
 * An Android screen that calls a static level helper before inflating its layout. Both static
 * methods take no arguments, return constants and share no state.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xolqkmwc9Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		statusLevel();
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_xolqkmwc9);
		
	}

    public static double statusLevel(){
        return 0.3971458637865576;
    }
    public static int statusCode(){
        return -158120792;
    }
}
