/*
 * An Android screen that calls an empty static setter during creation and then inflates its
 * layout. The class has no fields, so the setter and the other static methods share no state.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mgyqjpq5Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDrawerPinned(false);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_mgyqjpq5);
		
	}

    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean isDrawerOpen(double ratio, long timestamp, boolean enabled){
        return true;
    }
    public static void closeDrawer(){
    }
    public static void setDrawerPinned(boolean pinned){
    }
}
