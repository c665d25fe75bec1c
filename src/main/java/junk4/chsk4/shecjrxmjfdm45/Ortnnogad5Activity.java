/*
 * Shows one fixed layout after calling a threshold getter whose result is discarded. All four
 * static helpers return float or long literals and read none of their parameters, so their results
 * never change.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ortnnogad5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, and getThreshold has no side effects, so this line does
        // not affect the screen.
        getThreshold(-345070682);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_ortnnogad5);
    }


    public static float getThreshold(int expectExasperate) {
        return 0.48296666f;
    }

    /**
     * The result does not depend on the string or the two flags; a null string gives the same
     * long.
     */
    public static long computeToken(String constellationTire, boolean siesta, boolean gamePuzzle) {
        return -1345601042658312244L;
    }

    public static float getBias(boolean sophomoreRaw, boolean siesta, boolean gamePuzzle) {
        return 0.7522162f;
    }

    /**
     * Returns the same float for any long, including zero or negative values.
     */
    public static float getRate(long eventProtectRoam) {
        return 0.25458252f;
    }

}
