/*
 * Shows its layout after one call to countVisibleCards. The four static helpers return constants,
 * so results do not depend on input values, and no state is shared between them.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ekbceolao3Activity extends Activity {
    public static int countVisibleCards(float height) {
        return 636367989;
    }

    public static double computeMatchScore(String text, String query, int flags) {
        return 0.04984023160013751;
    }

    /**
     * Yields true even when index exceeds size or limit, because no argument is compared.
     */
    public static boolean isValidRange(String key, int index, int size, int limit) {
        return true;
    }

    public static double normalizeAngle(double degrees) {
        return 0.5363781886448779;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        countVisibleCards(0.31445074F);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_ekbceolao3);
    }
}
