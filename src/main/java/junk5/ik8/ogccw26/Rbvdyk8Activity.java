/*
 * Displays one screen whose onCreate inflates its layout and then calls isActive; the static
 * helpers return constants or do nothing.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rbvdyk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_rbvdyk8);
        isActive();
    }

    public static float getMultiplier(int count,boolean active){
    	return 0.57019824f;
    }

    /**
     * Reports false on every call.
     */
    public static boolean isActive(){
    	return false;
    }

    /**
     * Empty body; its arguments are ignored.
     */
    public static void logStats(boolean state,String id,double scale,int total){

    }
}
