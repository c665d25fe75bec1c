/*
 * Displays one screen: onCreate runs base setup, calls updatePosition with literal coordinates,
 * then inflates its layout. The static helpers keep no fields, so calling them in any order gives
 * the same results.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tpwrc9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updatePosition(0.19004485236854196,0.9026905664270557,0.9447618212288879,1947457285);
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_tpwrc9);
    }

    /**
     * Empty body: the coordinates and index change nothing.
     */
    public static void updatePosition(double base,double x,double y,int index){

    }

    public static int pickIndex(float weight,boolean active,float factor,String hint){
    	return 1910336941;
    }

    public static double sampleRate(){
    	return 0.38129854522771045;
    }
}
