/*
 * Inflates a single layout when the activity is created. Its five static helpers build titles and
 * labels, count slots and estimate costs without reading any argument, each returning a fixed
 * value. onCreate calls buildTitle once before the layout is set.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tisxe5Activity extends Activity {
    /**
     * mod is never used as a divisor, so a zero mod cannot raise an ArithmeticException here.
     */
    public static String buildTitle(long stamp, int count, long mod) {
        return "qlt";
    }

    public static String formatLabel(int value, String label, long stamp) {
        return "yxvea";
    }

    public static int countSlots() {
        return -1637901974;
    }

    public static double estimateCost(boolean alpha, String beta, long gamma) {
        return 0.1511903024834248;
    }

    public static double evaluateScore(float alpha, String beta) {
        return 0.2584891894062923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(-4691798302148061520L, 2075242135, 6745989950852130746L);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_tisxe5);
    }
}
