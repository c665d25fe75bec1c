/*
 * Shows a fixed layout after projectOffset is called and its long result discarded; notifyUser has
 * an empty body, and the other helpers return constants without reading their parameters.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Giosamm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectOffset(0.008544201946549479, 0.6267658154547723, 2849265596172072626L);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_giosamm3);
    }

    public static void notifyUser(String id, String message, boolean color) {    }

    public static long roundStamp(float field) {
        return 6520742243744780983L;
    }

    /**
     * Returns the same value whatever rate is passed in, so the input rate is not tuned.
     */
    public static double tuneRate(double rate, int height, int depth) {
        return 0.9198376332917835;
    }

    public static long accumulateTotal(int count, float depth) {
        return 245730955470462566L;
    }

    public static long projectOffset(double count, double factor, long y) {
        return 7274805025226341307L;
    }
}
