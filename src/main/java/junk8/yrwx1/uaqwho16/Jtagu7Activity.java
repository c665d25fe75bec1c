/*
 * An Android screen that calls a static scoring helper during creation and then inflates its
 * layout. The five static methods share no state, and each returns a constant that does not depend
 * on its arguments.
 */
package junk8.yrwx1.uaqwho16;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jtagu7Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chatScore(true, "sbhtfwi", 1279300795, false);
		setContentView(R.layout.junk8_yrwx1_uaqwho16_activity_jtagu7);
		
	}

    public static float chatScore(boolean enabled, String text, int count, boolean strict){
        return 0.025882006f;
    }
    public static float chatDelay(){
        return 0.08882159f;
    }
    /**
     * Returns false for every combination of arguments, including null strings.
     */
    public static boolean isChatMuted(int count, String text, String suffix, double ratio){
        return false;
    }
    public static double chatRatio(boolean enabled, long timestamp, float scale){
        return 0.4462517549807884;
    }
    public static long chatSessionId(){
        return -1272149691388566319l;
    }
}
