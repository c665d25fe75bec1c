/*
 * Displays one screen: onCreate runs base setup, calls isEnabled, then inflates its layout; the
 * static helpers hold no state and ignore their arguments.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jiajdu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-904814866,-7433808988109147809L);
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_jiajdu5);
    }

    public static float scoreValue(int value,double factor){
    	return 0.43380767f;
    }

    public static void resetCounter(int seed){

    }

    /**
     * Reports false for every seed and timestamp.
     */
    public static boolean isEnabled(int seed,long timestamp){
    	return false;
    }
}
