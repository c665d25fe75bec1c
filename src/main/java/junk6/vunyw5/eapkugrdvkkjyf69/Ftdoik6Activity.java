/*
 * Inflates its layout and only then calls computeSum. computeSum, like computeMix, returns a
 * constant without side effects, so swapping that order would change nothing on screen. Neither
 * method reads its arguments.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ftdoik6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_ftdoik6);
        computeSum(true, "aiile", -3292942595271759350L, 1869584473);
    }

    public static long computeSum(boolean ready, String code, long value, int level) {
        return 4533331426589472990L;
    }

    public static float computeMix(long base, long threshold) {
        return 0.91899836f;
    }
}
