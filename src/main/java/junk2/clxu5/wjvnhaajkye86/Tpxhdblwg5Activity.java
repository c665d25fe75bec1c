/*
 * Sets a fixed layout on creation and only then calls isTelemetryEnabled, dropping its result.
 * Each static helper returns a hard-coded literal whatever its arguments, so no flag or score
 * depends on input and no state is kept.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tpxhdblwg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_tpxhdblwg5);
        isTelemetryEnabled(false);
    }

    public static boolean isBuildDebug(final boolean enabled, final float a, final boolean b) {
        return true;
    }

    public static boolean isTelemetryEnabled(final boolean consentGiven) {
        return false;
    }

    public static float licenseScore(final float score, final String raw, final boolean force, final float seed) {
        return 0.6347666F;
    }

    public static String formatCopyright(final String year, final boolean unused) {
        return "qirxjwbyc";
    }

}
