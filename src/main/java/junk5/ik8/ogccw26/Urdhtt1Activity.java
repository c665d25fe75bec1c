/*
 * Displays one screen: onCreate runs base setup, calls getTag, then inflates its layout; the three
 * static helpers return constants and share no state.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Urdhtt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk5_ik8_ogccw26_activity_urdhtt1);
    }

    /**
     * Returns one fixed int for any arguments.
     */
    public static int computeChecksum(int limit,int offset,double motion,String id){
    	return 1881606965;
    }

    public static String getTag(){
    	return "qcca";
    }

    public static long getTimestamp(){
    	return 2269948810024291752L;
    }
}
