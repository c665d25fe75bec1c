/*
 * On creation, checkRange runs once with its answer dropped, then the layout is set; applyDelta
 * does nothing and the other helpers return fixed booleans regardless of input.
 */
package junk1.sbx0.eiuevtgfncuue10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wtjtnh3Activity extends Activity {

    public static void applyDelta(boolean enabled, float start, long duration, float end) {
    }

    /**
     * Reports true even when low exceeds high or value lies outside them, since no argument is
     * compared.
     */
    public static boolean checkRange(float low, int count, float high, double value) {
        boolean param2 = true;
        return param2;
    }

    public static boolean scoreInput(float weight, long timestamp, double value, String input) {
        boolean opcode = true;
        return opcode;
    }

    public static boolean isExpired(String key, long timestamp) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.07304251F,-1757039050,0.616674F,0.9139109881986569);
        setContentView(R.layout.junk1_sbx0_eiuevtgfncuue10_activity_wtjtnh3);
    }
}
