/*
 * Displays one screen: onCreate runs base setup, calls pickSlot with literal arguments, then
 * inflates its layout; every static helper returns a constant and keeps no state.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Msbvdow12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSlot(-135396673,0.22706334954221574,841008359,true);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_msbvdow12);
    }

    public static int getLevel(boolean active){
    	return -696840979;
    }

    public static long expandValue(int count){
    	return -7442786433883610305L;
    }

    /**
     * Returns the same int whatever count, ratio, offset or strict is passed.
     */
    public static int pickSlot(int count,double ratio,int offset,boolean strict){
    	return 1703858512;
    }
}
