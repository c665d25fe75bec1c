/*
 * Sets its layout and then calls a checksum helper; every static helper here returns a hard-coded
 * number and ignores its arguments.
 */
package junk7.uidlpy5.kmptgsvntqmyb25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mvhuke2Activity extends Activity {
    public static int computeChecksum(long seed, int index) {
        return 181854949;
    }

    public static int resolveCode(boolean strict, int index) {
        return 4000310;
    }

    public static long getSeed() {
        return -5458456218185080675L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uidlpy5_kmptgsvntqmyb25_activity_mvhuke2);

        // The checksum is the same constant for any seed and index, and onCreate does not keep it.
        computeChecksum(-1536768938706081477L, 2026996209);
    }
}
