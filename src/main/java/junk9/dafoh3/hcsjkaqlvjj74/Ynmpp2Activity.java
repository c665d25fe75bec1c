/*
 * An Android screen that calls a static scale helper during creation and then inflates its layout.
 * Both static methods return fixed doubles and ignore their arguments.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ynmpp2Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exportScale(0.8104881054198151, 4595432356942410905l);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_ynmpp2);
		
	}

    /**
     * The count, flag, ratio and timestamp are not read, so every call returns the same value.
     */
    public static double exportRatio(int count, boolean enabled, double ratio, long timestamp){
        return 0.9286374661545582;
    }
    public static double exportScale(double ratio, long timestamp){
        return 0.9859343403930395;
    }
}
