/*
 * Inflates a fixed layout after calling averageRatio and dropping its value; all five helpers
 * disregard their arguments and return constants.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fjyvir8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRatio(-4606571143963791833L, -7014159527247360236L, 0.6188492682889516);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_fjyvir8);
    }

    public static boolean isAllowed(int enabled, long depth) {
        return true;
    }

    /**
     * The label and count are not read; the same string comes back on each call, whatever label is
     * passed.
     */
    public static String formatLabel(String label, float count) {
        return "mcck";
    }

    public static String buildMessage(int limit, String token, boolean terrain, long rate) {
        return "dfyfmcuie";
    }

    public static double averageRatio(long threshold, long factor, double depth) {
        return 0.6707338497956207;
    }

    /**
     * Returns a fixed negative long whatever text, volume and index are.
     */
    public static long sumDuration(float text, float volume, long index) {
        return -5576246682074103909L;
    }
}
