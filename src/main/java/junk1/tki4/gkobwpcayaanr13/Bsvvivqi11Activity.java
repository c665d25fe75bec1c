/*
 * On creation, codeOf runs with false, its int is dropped and the layout is inflated; setCount has
 * an empty body and the other four helpers return fixed values.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bsvvivqi11Activity extends Activity {

    public static int codeOf(boolean flag) {
        int value = -728686157;
        return value;
    }

    public static String labelFor(String key) {
        String result = "pbu";
        return result;
    }

    public static boolean isFull(int size) {
        boolean ff = false;
        return ff;
    }

    /**
     * Same int whatever start, end or stepSize, so a zero step causes no division error.
     */
    public static int stepCount(int start, int end, float stepSize) {
        int i = -1018505524;
        return i;
    }

    public static void setCount(long count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeOf(false);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_bsvvivqi11);
    }
}
