/*
 * An Android screen whose onCreate calls a static helper and then inflates the screen's layout.
 * The helper ignores its four arguments and returns a constant long, and the class keeps no
 * instance state.
 */
package junk8.wtkoiu5.bfasvjbjsoafau19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Diqeqn1Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readProfileId(-1008624041, true, 646965716304389489L, 0.60579234f);
		setContentView(R.layout.junk8_wtkoiu5_bfasvjbjsoafau19_activity_diqeqn1);
		
	}

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void resetProfile(){
    }
    public static long readProfileId(int count, boolean enabled, long timestamp, float scale){
        return -5622094384722873744l;
    }
}
