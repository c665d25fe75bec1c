/*
 * Displays one screen whose onCreate inflates its layout, then calls computeSize with literal
 * arguments. The static helpers either return constants or, like refreshView, do nothing, and none
 * touches shared state.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xiwoyyok0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_xiwoyyok0);
        computeSize(0.9581004499452489,0.3857885f,-3741607947217439430L);
    }

    public static double getFactor(){
    	return 0.22994583120387724;
    }

    public static void refreshView(long delay,boolean state,long hash,float threshold){

    }

    public static int findIndex(float ratio,boolean strict,String type){
    	return -1868828031;
    }

    /**
     * Returns the same int for any scale, threshold and hash.
     */
    public static int computeSize(double scale,float threshold,long hash){
    	return 1083398298;
    }
}
