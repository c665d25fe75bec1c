/*
 * An Android screen that calls a static label helper before inflating its layout. The helper
 * returns one fixed string and reads none of its arguments, so null text or suffix changes
 * nothing.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Inoimhabs5Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveMapLabel(-2093419772, "wims", "khpnssu");
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_inoimhabs5);
		
	}

    public static String resolveMapLabel(int count, String text, String suffix){
        return "araubogtxh";
    }
}
