/*
 * Displays one screen whose onCreate inflates its layout before calling readRatio; the static
 * helpers either return a fixed value or do nothing, and share no state.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ggqiflx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_ggqiflx6);
        readRatio();
    }

    public static boolean checkAccess(boolean value,String id){
    	return true;
    }

    public static void toggleFlag(boolean state){

    }

    public static void applyScale(double amount,float factor){

    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float readRatio(){
    	return 0.75907683f;
    }
}
