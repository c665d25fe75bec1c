/*
 * An Android screen that calls a static label helper while it is being created and then inflates
 * its layout. The class has no fields, so its two static helpers share no state.
 */
package junk8.wtkoiu5.bfasvjbjsoafau19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cisrhdvh4Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildLabel returns a fixed string and has no side effects, so this call does not change
		// what the screen shows.
		buildLabel(true, 0.6535279f);
		setContentView(R.layout.junk8_wtkoiu5_bfasvjbjsoafau19_activity_cisrhdvh4);
		
	}

    /**
     * Returns the same int for any flag, timestamp or strict value.
     */
    public static int computeSeed(boolean enabled, long timestamp, boolean strict){
        return -492743267;
    }
    public static String buildLabel(boolean enabled, float scale){
        return "two";
    }
}
