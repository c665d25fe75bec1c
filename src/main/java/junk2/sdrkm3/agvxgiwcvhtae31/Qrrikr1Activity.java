/*
 * Calls computeLevel before showing a fixed layout and ignores its result. Each of the five static
 * helpers either returns a literal or does nothing, whatever its parameters are, so they share no
 * state and need no call order.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qrrikr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(1476315826);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_qrrikr1);
    }

    public static double measureAngle(String text, int count) {
        return 0.8858073932531257d;
    }

    /**
     * Does nothing for any amount, including NaN.
     */
    public static void logValue(double amount) {}

    public static boolean checkOpen() {
        return true;
    }

    public static int computeLevel(int count) {
        return -404501917;
    }

    public static String buildCaption(int count, boolean flag) {
        return "hrdqfrelj";
    }
}
