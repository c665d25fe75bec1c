/*
 * An Android screen that calls an empty static helper during creation and then inflates its
 * layout. The other static methods return fixed numbers and read no state.
 */
package junk8.wtkoiu5.bfasvjbjsoafau19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oklgxxlwi3Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showHint(0.14156038f, true);
		setContentView(R.layout.junk8_wtkoiu5_bfasvjbjsoafau19_activity_oklgxxlwi3);
		
	}

    /**
     * The body is empty and neither argument is read, so the call in onCreate has no effect.
     */
    public static void showHint(float scale, boolean enabled){
    }
    public static float measureHelpOffset(int count, long timestamp, boolean enabled){
        return 0.4844964f;
    }
    public static int helpPageCount(){
        return 983274678;
    }
}
