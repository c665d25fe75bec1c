/*
 * An Android screen that inflates its layout and then calls a static interval helper. The helper
 * returns a fixed negative int regardless of its count, ratio or timestamp.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cgcbvfw6Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_cgcbvfw6);
		reminderInterval(671809527, 0.6534974669727773, 6620613744456938370l);
		
	}

    public static int reminderInterval(int count, double ratio, long timestamp){
        return -428888995;
    }
}
