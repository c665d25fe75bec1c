/*
 * Shows one fixed layout once created, after a match check whose answer is discarded. Both static
 * helpers return a constant and keep no state.
 */
package junk4.bvrh7.etprrotctfte90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ghwpscirf1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not stored, and isMatch has no side effects, so the layout is
        // shown the same either way.
        isMatch("qcpw", false, 0.5757726244790966, 0.7740960475505211);
        setContentView(R.layout.junk4_bvrh7_etprrotctfte90_activity_ghwpscirf1);
    }

    /**
     * Returns false for any input, including a null string, because no parameter is read.
     */
    public static boolean isMatch(String constellationTire, boolean constellationStatement, double beyondOvercome, double lengthAlbum) {
        return false;
    }

    public static long getDelay() {
        return -5534558343104869098L;
    }

}
