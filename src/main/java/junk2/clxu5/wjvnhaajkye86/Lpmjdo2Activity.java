/*
 * Calls isBannerVisible and drops its result before setting a fixed layout on creation. Each
 * static helper returns a hard-coded value regardless of its arguments, so results never depend on
 * input and the class keeps no state.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lpmjdo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isBannerVisible(false, false);

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_lpmjdo2);
    }

    public static boolean isBannerVisible(final boolean supported, final boolean loaded) {
        return false;
    }

    public static double bannerRatio(final float containerWidth) {
        return 0.23135949529235666;
    }

    public static String buildGreeting(final double raw, final long score, final float offset) {
        return "mqucdvvxw";
    }

    public static String selectTheme(final long a, final double b, final boolean c, final float d) {
        return "klo";
    }

    /**
     * Returns false for any aspect, fill ratio or width, with no range checks on those values.
     */
    public static boolean isCompact(final double aspect, final boolean interactive, final double fillRatio, final int minW) {
        return false;
    }

}
