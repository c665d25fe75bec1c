/*
 * An Android screen that calls an empty static routine during creation and then inflates its
 * layout. The other static methods return constants, and no state links them.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qurjxnusp1Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runBackup(0.019559882642944393, 0.7676286f, -6025329270527119377l, "bpn");
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_qurjxnusp1);
		
	}

    public static long backupSize(String text, float scale, boolean enabled, float weight){
        return -6723205871371288660l;
    }
    /**
     * Returns the same int whether the flag is true or false.
     */
    public static int backupRetries(boolean enabled){
        return 1910561866;
    }
    /**
     * The body is empty and the ratio, scale, timestamp and text are not read, so the call in
     * onCreate does nothing.
     */
    public static void runBackup(double ratio, float scale, long timestamp, String text){
    }
    public static double backupRatio(){
        return 0.6867899330574869;
    }
}
