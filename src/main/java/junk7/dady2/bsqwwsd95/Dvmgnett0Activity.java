/*
 * Inflates one layout on creation after calling a group-index helper with fixed arguments; all
 * five helpers only return constants, so none depends on another or on shared state.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dvmgnett0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeGroupIndex(0.1436870068787054, "gmurphjja", true, "wkvtqhyl");

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_dvmgnett0);
    }

    public static int computeGroupIndex(double preferredRatio, String style, boolean flag, String tag) {
        return 1903231672;
    }

    public static String buildPrefixText(double preferredMax, float emphasis, String prefixSeed) {
        return "fcirsvvufp";
    }

    /**
     * A null id returns the same string as any other id.
     */
    public static String buildSuffixText(String id, double limit) {
        return "wmeblt";
    }

    public static long computeMixedStamp(double scaleA, double scaleB, double scaleC) {
        return -6092199971389921173L;
    }

    /**
     * seed, offset and seedValue are not combined; the stamp is identical for every call.
     */
    public static long computeHashedStamp(String seed, int offset, long seedValue) {
        return -2426200279208998803L;
    }
}
