/*
 * Displays one layout-backed screen, then calls deriveId after the content view is set. deriveId
 * ignores base, timestamp, salt and seedVal and always returns the same long.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler5Activity extends Activity {
    public static long deriveId(float base, long timestamp, int salt, long seedVal) {
        return 7128468467618907862L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_lxwyyyah5);
        deriveId(0.6853644f, 8280528272378591858L, -279216249, -9062179838366616191L);
    }
}
