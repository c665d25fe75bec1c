/*
 * An Android screen that calls a static length helper on creation and then inflates its layout.
 * Its five static methods keep no state and return fixed values regardless of input.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mdbwxw1Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackLength(30295126, 0.5915176f);
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_mdbwxw1);
		
	}

    /**
     * Neither the text nor the flags are read, so null text gives the same double.
     */
    public static double mixVolume(String text, int count, boolean enabled, boolean strict){
        return 0.3802897759691889;
    }
    public static String trackTitle(){
        return "tuhktuesoj";
    }
    public static long trackLength(int count, float scale){
        return 2641613835146312397l;
    }
    public static double crossfadeAmount(String text, String suffix, double ratio){
        return 0.9960942024856572;
    }
    /**
     * The timestamp and flag are ignored, so the returned position never changes between calls.
     */
    public static long playbackPosition(long timestamp, boolean enabled){
        return 1190427066128271003l;
    }
}
