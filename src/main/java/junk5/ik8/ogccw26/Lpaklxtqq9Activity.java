/*
 * Displays one screen: onCreate runs base setup, calls computeRank with literal arguments, then
 * inflates its layout. The other two helpers have empty bodies, so calling them changes nothing.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lpaklxtqq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(false,1393526081799947210L,"kqaw",909488385);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_lpaklxtqq9);
    }

    /**
     * Returns one fixed double for every input.
     */
    public static double computeRank(boolean active,long delay,String id,int type){
    	return 0.7837978131690543;
    }

    public static void clearBuffer(double amount,long timeout){

    }

    public static void notifyListeners(double delay,boolean flag,float threshold,String unit){

    }
}
