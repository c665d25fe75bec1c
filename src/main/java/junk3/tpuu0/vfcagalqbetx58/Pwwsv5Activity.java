/*
 * Calls computeTimelineSlot once, then sets the activity's layout.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pwwsv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimelineSlot(false, 0.3777065640421188);
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_pwwsv5);
    }

    /**
     * Returns the same int whether or not first is set, and for any ratio.
     */
    public static int computeTimelineSlot(boolean first, double ratio) {
        return 1420976750;
    }
}
