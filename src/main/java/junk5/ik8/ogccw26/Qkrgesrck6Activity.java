/*
 * Displays one screen whose onCreate inflates its layout before calling readThreshold; the static
 * helpers return constants or do nothing, and share no state.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qkrgesrck6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_qkrgesrck6);
        readThreshold();
    }

    public static boolean isValidName(String name){
    	return true;
    }

    public static void flushQueue(){

    }

    /**
     * Reports true for every attempts, count and mask value.
     */
    public static boolean shouldRetry(long attempts,float count,long mask){
    	return true;
    }

    public static float readThreshold(){
    	return 0.6426424f;
    }
}
