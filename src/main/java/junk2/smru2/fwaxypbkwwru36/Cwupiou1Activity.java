/*
 * Shows a fixed layout on creation after calling checkStale, which answers true for any pair of
 * longs. The four compute methods likewise return fixed numbers, so none of these helpers reads
 * its parameters, holds state or needs a call order.
 */
package junk2.smru2.fwaxypbkwwru36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cwupiou1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStale(2855026364341907090L, 8234901292811253695L);
        setContentView(R.layout.junk2_smru2_fwaxypbkwwru36_activity_cwupiou1);
    }

    public static double computeSpeed(boolean flag) {
        return 0.723298661639229d;
    }

    public static boolean checkStale(long value, long otherValue) {
        return true;
    }

    /**
     * A negative count or a zero value gives the same radius as any other input.
     */
    public static float computeRadius(int count, boolean flag, long value) {
        return 0.40400517f;
    }

    public static float computeGain(float ratio, long value) {
        return 0.774466f;
    }

    public static long computeEpoch(float ratio) {
        return -5577758941367130460L;
    }
}
