/*
 * An Activity screen that, when created, inflates a single fixed layout. The static helpers next
 * to it each return a constant literal, whatever the arguments, and share no state, so every call
 * gives the same value.
 */
package junk4.bvrh7.etprrotctfte90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Btlte3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base must be initialised before a layout can be attached, so this call
        // comes first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bvrh7_etprrotctfte90_activity_btlte3);
    }
    public static int getCount() {
        return 747232261;
    }
    /**
     * None of the four parameters is read; the result is the same long on every call.
     */
    public static long computeStamp(boolean birthLeft, String seedGlucose, boolean recordRemoveAsleep, boolean eventProtectRoam) {
        return 6543323077408174589L;
    }
    public static boolean isActive(long axisBishop, boolean ignoreFece, int influenceAid) {
        return true;
    }
    public static boolean isVisible() {
        return true;
    }
    public static String getLabel(){
        return "glssydq";
    }
}
