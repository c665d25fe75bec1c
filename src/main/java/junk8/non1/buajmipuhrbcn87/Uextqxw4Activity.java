/*
 * Calls a static helper that yields a constant double, then inflates one fixed layout in onCreate;
 * the five helpers read no fields and change none, so their results depend on nothing passed in.
 */
package junk8.non1.buajmipuhrbcn87;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Uextqxw4Activity extends Activity {
    public static int intFromNumbersAndText(double ratio, double otherRatio, String text, double thirdRatio) {
        return 565738973;
    }

    public static long longFromTexts(String text, String otherText, int count) {
        return -2414932433049101693L;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static long longFromFlag(boolean flag, int count) {
        return 4577791232816853554L;
    }

    /**
     * Gives the same double for every total and amount, including negative totals such as the one
     * onCreate passes.
     */
    public static double calculateSum(long total, float amount) {
        return 0.07796227143767132;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateSum(-7087372937206970693L, 0.9211622f);
        setContentView(R.layout.junk8_non1_buajmipuhrbcn87_activity_uextqxw4);
    }
}
