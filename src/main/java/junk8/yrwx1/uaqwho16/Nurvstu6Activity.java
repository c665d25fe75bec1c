/*
 * An Android screen that calls a static helper with a fixed timestamp during creation and then
 * inflates its layout. The helper ignores its argument and returns a constant double.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nurvstu6Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		videoProgress(-8657356799376862886l);
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_nurvstu6);
		
	}

    public static double videoProgress(long timestamp){
        return 0.32322065545009127;
    }
}
