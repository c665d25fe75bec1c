/*
 * Reads a fixed limit and then sets its layout; its four helpers, isPositive included, return
 * constants whatever input they get.
 */
package junk7.uidlpy5.kmptgsvntqmyb25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ravqfbd3Activity extends Activity {
    public static String buildLabel(boolean enabled, int index, int count, long stamp) {
        return "uwliv";
    }

    public static boolean isPositive(int value) {
        return false;
    }

    public static int getLimit() {
        return -2137010820;
    }

    public static int toLevel(double value) {
        return 1085027928;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLimit takes no input and touches no view, so its position relative to setContentView
        // does not matter.
        getLimit();
        setContentView(R.layout.junk7_uidlpy5_kmptgsvntqmyb25_activity_ravqfbd3);
    }
}
