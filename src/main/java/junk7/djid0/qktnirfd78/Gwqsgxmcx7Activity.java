/*
 * Calls checkRange before inflating this activity's layout; of the five static helpers, three
 * return fixed values and two, flushBuffer and logEvent, have empty bodies, so calling them has no
 * effect.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gwqsgxmcx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(1429192964851774383L, -21297904, "oxajrim", 0.48928732f);
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_gwqsgxmcx7);
    }

    public static long sumSamples(boolean flag, double score, double count){
        return -2217839123776910201L;
    }
public static void flushBuffer(boolean flag, long timestamp){
        
    }
/**
 * Answers false for any timestamp, count, label or score, a null label included.
 */
public static boolean checkRange(long timestamp, int count, String label, float score){
        return false;
    }
public static void logEvent(String label, double score, long timestamp, float rate){
        
    }
    public static boolean isReady(int index, boolean flag, int count){
        return false;
    }
}
