/*
 * An Android screen that queries a static flag before inflating its layout. The flag method always
 * returns true and has no side effects.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sedtuqdm2Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isTimerRunning();
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_sedtuqdm2);
		
	}

    public static boolean isTimerRunning(){
        return true;
    }
}
