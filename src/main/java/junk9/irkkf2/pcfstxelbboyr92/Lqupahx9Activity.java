/*
 * Shows a layout, then calls getDisplayTitle, whose result is not kept. The static helpers return
 * fixed strings or numbers, and refreshHeader does nothing.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lqupahx9Activity extends Activity {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_lqupahx9);
        getDisplayTitle();
    }

    public static String getDisplayTitle() {
        return "yiilwnan";
    }

    public static int defaultColumnCount() {
        return -1998330040;
    }

    /**
     * Gives the same string for every idx, including negative ones.
     */
    public static String labelForIndex(int idx) {
        return "iwitudjdnp";
    }

    public static void refreshHeader(long lastRefreshMillis, int pendingChanges) {
    }
}
