/*
 * Sets a fixed layout on creation after a call to getTimeout whose result is discarded. All four
 * static helpers return constants and read none of their parameters.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ssnociirb10Activity extends Activity {
    public static double getDelayFactor() {
        return 0.0023372261661350757;
    }

    /**
     * The count returned is negative, whatever iteration count or start value is given.
     */
    public static int getFrameCount(int distiterations, float cstart) {
        return -23814904;
    }

    public static float getAlpha(float gmultiply) {
        return 0.68243724F;
    }

    public static int getTimeout(long fsrc, int eposition, String clog) {
        return 1912211961;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(2692082936237328467L, 45610534, "mwylhraldc");
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_ssnociirb10);
    }
}
