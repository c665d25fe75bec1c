/*
 * Shows its layout after one call to matchScore. The five static helpers return constants, or do
 * nothing in the case of highlightMatch, and none reads its arguments or stores anything.
 */
package junk9.mageug6.jcayiwtjtpgrnk30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Icasp3Activity extends Activity {
    public static float matchDistance(long anchorId, int leftIndex, int rightIndex) {
        return 0.05250299F;
    }

    public static void highlightMatch(boolean pinned, float seed) {
    }

    public static String matchLabel(float score) {
        return "taygx";
    }

    public static long matchTimestamp(long start, String source, double factor) {
        return 2769868588967527970L;
    }

    /**
     * Returns the same float for any anchorId and candidate, and a null candidate is not
     * dereferenced.
     */
    public static float matchScore(long anchorId, String candidate) {
        return 0.40042287F;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        matchScore(-5150996724683959042L, "irmp");
        setContentView(R.layout.junk9_mageug6_jcayiwtjtpgrnk30_activity_icasp3);
    }
}
