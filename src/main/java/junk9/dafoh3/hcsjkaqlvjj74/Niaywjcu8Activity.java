/*
 * An Android screen that inflates its layout and then calls a static progress helper. Its three
 * static methods return constants, so results never vary with the arguments or between calls.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Niaywjcu8Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_niaywjcu8);
		syncProgress("arx", "fncmxjihv", "owtwo", -1492311411);
		
	}

    public static boolean isSyncing(){
        return true;
    }
    /**
     * Any of the three strings may be null, because none of them is read.
     */
    public static float syncProgress(String text, String suffix, String label, int count){
        return 0.27619785f;
    }
    public static float syncRate(long timestamp, String text, float scale){
        return 0.53224957f;
    }
}
