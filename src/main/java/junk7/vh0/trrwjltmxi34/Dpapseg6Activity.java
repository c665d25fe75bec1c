/*
 * Calls a hash helper, which returns one fixed long for any seed, flag and key, and then shows its
 * layout.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dpapseg6Activity extends Activity {
    public static long computeHash(long seed, boolean flag, String key) {
        return -224833781581114076L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(-5727293046106697391L, true, "anibptjnjg");

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_dpapseg6);
    }
}
