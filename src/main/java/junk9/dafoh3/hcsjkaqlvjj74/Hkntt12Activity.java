/*
 * An Android screen that inflates its layout and then calls a static validation helper. The three
 * static methods share no state and return constants that do not depend on their arguments.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hkntt12Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_hkntt12);
		formValidate(false, "qcxah", 1776313824, -325173485);
		
	}

    public static double formDefault(){
        return 0.9996784244244331;
    }
    public static String formHint(boolean enabled, long timestamp){
        return "msgijjb";
    }
    /**
     * Returns the same int for any text, count or index, so null text is accepted.
     */
    public static int formValidate(boolean enabled, String text, int count, int index){
        return -1443053251;
    }
}
