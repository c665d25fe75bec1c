/*
 * An Android screen that calls a static parsing helper before inflating its layout. The four
 * static methods hold no state, and each returns a constant that does not depend on its arguments.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dwacwwvw8Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseFeedTime(0.8827482f);
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_dwacwwvw8);
		
	}

    public static long parseFeedTime(float scale){
        return -5236059991436927642l;
    }
    /**
     * The timestamp, offset, ratio and flag are all ignored, so every call returns the same score.
     */
    public static float scoreFeedItem(long timestamp, long offset, double ratio, boolean enabled){
        return 0.95286024f;
    }
    public static long feedCursor(boolean enabled, float scale, boolean strict){
        return 8862943007060778013l;
    }
    public static float feedRefreshRate(){
        return 0.8149729f;
    }
}
