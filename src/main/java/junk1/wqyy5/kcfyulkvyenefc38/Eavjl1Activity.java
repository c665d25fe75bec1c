/*
 * Calls countImages and discards its count before setting a fixed layout on creation. The two
 * scaling helpers and countImages return constant literals whatever their arguments, so nothing
 * here computes from input or holds state.
 */
package junk1.wqyy5.kcfyulkvyenefc38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eavjl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countImages();

        setContentView(R.layout.junk1_wqyy5_kcfyulkvyenefc38_activity_eavjl1);
    }

    public static float thumbnailScale(final boolean focused, final float base, final int divisor, final double seed) {
        return 0.5450697F;
    }

    public static float measureSpacing(final int level, final double threshold, final String prefix, final boolean invert) {
        return 0.94246066F;
    }

    public static int countImages() {
        return -595443706;
    }

}
