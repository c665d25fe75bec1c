/*
 * An Android screen that calls a static naming helper before inflating its layout. Its four static
 * methods keep no state, and none of them reads its parameters.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kefclf7Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		filterName(0.6260330961444114);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_kefclf7);
		
	}

    public static String filterName(double ratio){
        return "tsiuj";
    }
    /**
     * The body is empty, so calling this has no effect for any count or scale.
     */
    public static void applyFilter(int count, float scale){
    }
    public static int filterCount(double ratio, int count){
        return -1240248413;
    }
    /**
     * Returns the same float for every argument, including null text.
     */
    public static float filterWeight(boolean enabled, long timestamp, long offset, String text){
        return 0.42926258f;
    }
}
