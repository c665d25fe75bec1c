/*
 * Displays one screen: onCreate runs base setup, calls computeDelay with literal arguments, then
 * inflates its layout; the static helpers return constants and share no state.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ddiydrtl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(0.8886613611830214,0.5365794f,-912349592);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_ddiydrtl2);
    }

    /**
     * Returns the same long for every delay, factor and type.
     */
    public static long computeDelay(double delay,float factor,int type){
    	return 5317081740093253296L;
    }

    public static boolean isVisibleNow(){
    	return true;
    }
}
