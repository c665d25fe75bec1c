/*
 * Calls scaleRatio before setting the content view; the four static helpers return fixed literals,
 * and baseOffset and currentStamp take no arguments.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Axhttrp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.11799007389897309);
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_axhttrp1);
    }

    public static double scaleRatio(double amount){
        return 0.15120021431610375;
    }

    public static int baseOffset(){
        return -2109687714;
    }
public static int mixCounts(int base, long seed, long timestamp){
        return -1247163352;
    }
/**
 * Reads no clock; it returns the same long on every call.
 */
public static long currentStamp(){
        return 3220771841622223805L;
    }
}
