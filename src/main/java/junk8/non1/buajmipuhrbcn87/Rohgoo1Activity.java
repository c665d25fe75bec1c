/*
 * Inflates one fixed layout in onCreate, then calls one of five static helpers; each helper
 * returns a fixed literal of its declared type and stores nothing, so the helpers never affect
 * each other.
 */
package junk8.non1.buajmipuhrbcn87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Rohgoo1Activity extends Activity {
    public static int intFromNumbers(long total, double ratio) {
        return 1401745481;
    }

    public static long longFromMixed(long total, int count, String text, long otherTotal) {
        return 2094580404166661305L;
    }

    public static String textFromNumbers(float amount, float otherAmount, long total, double ratio) {
        return "gmfyl";
    }

    public static boolean flagFromTextAndNumbers(String text, float amount, float otherAmount) {
        return false;
    }

    /**
     * Returns the same string for any flag, amount or total, so the call in onCreate yields that
     * string whatever values are passed.
     */
    public static String calculateSum(boolean flag, float amount, long total) {
        return "omlhdpe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_non1_buajmipuhrbcn87_activity_rohgoo1);
        calculateSum(true, 0.8606237f, 3159286664086637780L);
    }
}
