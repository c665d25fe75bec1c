/*
 * An Android screen that calls a static scoring helper during creation and then inflates its
 * layout. The helper returns a constant double and never reads its text or timestamp.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ejchqqq0Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contactScore("ukudesm", -2280265922244820969l);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_ejchqqq0);
		
	}

    public static double contactScore(String text, long timestamp){
        return 0.8107151453762792;
    }
}
