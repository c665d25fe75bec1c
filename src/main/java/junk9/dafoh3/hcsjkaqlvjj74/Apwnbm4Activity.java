/*
 * An Android screen that calls a static helper returning a fixed int before inflating its layout.
 * The class holds no fields and no shared state.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Apwnbm4Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clockOffset();
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_apwnbm4);
		
	}

    public static int clockOffset(){
        return 1772499540;
    }
}
