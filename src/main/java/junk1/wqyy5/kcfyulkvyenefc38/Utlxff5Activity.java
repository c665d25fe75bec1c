/*
 * Calls isVerified with literal arguments and drops its result, then sets a fixed layout on
 * creation. The static helpers return constant literals, and updateBio has an empty body, so
 * results never depend on arguments and nothing is stored.
 */
package junk1.wqyy5.kcfyulkvyenefc38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Utlxff5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVerified(-532438781, 0.19045592419637836);

        setContentView(R.layout.junk1_wqyy5_kcfyulkvyenefc38_activity_utlxff5);
    }

    public static long avatarSize(final boolean cached) {
        return 3544320821499866655L;
    }

    public static void updateBio(final double score) {
    }

    public static double ratingAverage(final int a, final int b) {
        return 0.6262712478889638;
    }

    public static boolean isVerified(final int seed, final double timestamp) {
        return true;
    }

}
