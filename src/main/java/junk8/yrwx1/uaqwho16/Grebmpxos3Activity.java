/*
 * An Android screen that inflates its layout first and then calls a static zoom helper. The helper
 * returns a constant, so this order does not affect what is shown.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Grebmpxos3Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_grebmpxos3);
		galleryZoom(false, 0.082993984f);
		
	}

    /**
     * Any count, including zero or a negative value, gives the same long.
     */
    public static long galleryOffset(boolean enabled, int count){
        return -7279483971889143469l;
    }
    public static float galleryZoom(boolean enabled, float scale){
        return 0.60772514f;
    }
}
