/*
 * An Android screen that inflates its layout and then calls a static opacity helper. The four
 * static methods keep no state, and each returns a constant whatever it is given.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uvdef3Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_uvdef3);
		themeOpacity(1397360695, 612701727696050004l);
		
	}

    public static int themeIndex(boolean enabled){
        return -1330964259;
    }
    /**
     * Returns true for any text, including null, and for any timestamp.
     */
    public static boolean isThemeDark(String text, long timestamp){
        return true;
    }
    public static long themeSeed(double ratio){
        return 4661383927705867535l;
    }
    public static float themeOpacity(int count, long timestamp){
        return 0.110161066f;
    }
}
