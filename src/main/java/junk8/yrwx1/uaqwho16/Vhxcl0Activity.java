/*
 * An Android screen that calls a static check helper during creation and then inflates its layout.
 * None of the three static methods reads its arguments or keeps state.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vhxcl0Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isNoteSaved(0.19967291933001496, "ixqkr", 0.4190483644099875);
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_vhxcl0);
		
	}

    /**
     * The body is empty, so calling this clears nothing.
     */
    public static void clearNote(){
    }
    public static String noteTitle(float scale, float weight){
        return "buqumie";
    }
    public static boolean isNoteSaved(double ratio, String text, double factor){
        return true;
    }
}
