/*
 * An Android screen that runs a static query helper before inflating its layout. Each of the four
 * static methods returns a fixed value, none reads its parameters, and they share no state.
 */
package junk8.wtkoiu5.bfasvjbjsoafau19;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Stpnrih2Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatQuery(0.42625767f);
		setContentView(R.layout.junk8_wtkoiu5_bfasvjbjsoafau19_activity_stpnrih2);
		
	}

    public static String formatQuery(float scale){
        return "fukycfbuxm";
    }
    public static int searchLimit(){
        return -1001887769;
    }
    /**
     * Returns the same string for any text, including null, because text is never dereferenced.
     */
    public static String rewriteQuery(String text, float scale, double ratio, long timestamp){
        return "iljelgqtwp";
    }
    /**
     * Always returns true, whatever flag, scale or timestamp is passed.
     */
    public static boolean isSearchEnabled(boolean enabled, float scale, long timestamp){
        return true;
    }
}
