/*
 * An Android screen that inflates its layout and then calls a static text helper. The helper
 * returns one fixed string and reads none of its three numeric arguments.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wlkhemq11Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_wlkhemq11);
		privacyText(0.7319646787324275, 0.702010201712451, 0.16734427f);
		
	}

    public static String privacyText(double ratio, double factor, float scale){
        return "jalncioywl";
    }
}
