/*
 * Displays one screen: onCreate runs base setup, calls selectOffset, then inflates its layout;
 * both static helpers ignore their arguments and return constants.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Etqidfvos4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectOffset(-107720478,false,false);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_etqidfvos4);
    }

    public static long selectOffset(int count,boolean state,boolean enabled){
    	return 7277586865761224185L;
    }

    /**
     * Reports false for any hint and stamp.
     */
    public static boolean matchesPattern(String hint,long stamp){
    	return false;
    }
}
