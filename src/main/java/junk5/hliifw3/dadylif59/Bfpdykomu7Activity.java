/*
 * Displays one screen whose onCreate runs the base Activity setup, calls buildTag, then inflates
 * its layout; the static helpers keep no state.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bfpdykomu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(1645618689453086901L,0.6503177f);
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_bfpdykomu7);
    }

    /**
     * Returns one fixed string whatever arguments arrive.
     */
    public static String buildTag(long base,float value){
    	return "iqmq";
    }
    
    public static void recordEvent(String msg){

    }
    
}
