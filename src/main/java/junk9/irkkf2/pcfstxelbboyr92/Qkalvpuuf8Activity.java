/*
 * Displays its layout after calling formatRange. Both static helpers return constants and read
 * none of their parameters, so the values passed in onCreate do not matter.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qkalvpuuf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        formatRange(true, false, 0.16662592589348346, 0.751923996254065);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_qkalvpuuf8);
    }

    /**
     * Returns the same long for any seed, multiplier or action, including a null action.
     */
    public static long hashPayload(float seed, double multiplier, String action) {
        return 4532757615522804738L;
    }

    public static String formatRange(boolean greeting, boolean mark, double offset, double coeff) {
        return "epylxnlp";
    }
}
