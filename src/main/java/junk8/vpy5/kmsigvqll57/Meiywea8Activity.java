/*
 * Activity with five static helpers that each return a constant; onCreate calls scaleSample, does
 * not keep its result, and sets the layout.
 */
package junk8.vpy5.kmsigvqll57;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Meiywea8Activity extends Activity {

    /**
     * Returns the same string for any value, flag or item.
     */
    public static String buildLabel(int value, boolean flag, final int item) {
        return "ilgterq";
    }

    /**
     * Returns a fixed long; none of the three strings is read, so passing null raises no exception
     * here.
     */
    public static long hashKey(String text, final String first, String token) {
        return -4345614865879247531L;
    }

    public static float measureOffset(int left, boolean angle) {
        return 0.18956983F;
    }

    public static float scaleSample(long value) {
        return 0.8861243F;
    }

    public static double measureSpan(int left, boolean index) {
        return 0.33357230419383754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSample(1590935176845925626L);
        setContentView(R.layout.junk8_vpy5_kmsigvqll57_activity_meiywea8);
    }
}
