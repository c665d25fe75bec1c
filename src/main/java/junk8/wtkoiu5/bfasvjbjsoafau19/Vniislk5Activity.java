/*
 * An Android screen that only restores the super state and inflates its layout. Its single static
 * query returns false on every call.
 */
package junk8.wtkoiu5.bfasvjbjsoafau19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vniislk5Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wtkoiu5_bfasvjbjsoafau19_activity_vniislk5);
		
	}

    public static boolean isAboutVisible(){
        return false;
    }
}
