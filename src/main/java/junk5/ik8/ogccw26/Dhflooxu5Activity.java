/*
 * Displays one screen: onCreate runs base setup, calls adjustFactor, then inflates its layout. The
 * static helpers return constants or do nothing, and none depends on another.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dhflooxu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFactor(0.5029444f,"pphul",false,432566032);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_dhflooxu5);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void dispatchUpdate(boolean active,double count,double value){

    }

    public static long lookupSeed(int limit){
    	return -7763959310528796367L;
    }

    public static float adjustFactor(float factor,String type,boolean state,int mode){
    	return 0.5314233f;
    }
}
