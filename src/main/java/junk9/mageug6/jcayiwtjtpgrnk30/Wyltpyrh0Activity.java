/*
 * Inflates its layout after calling recoveryCode. resetPassword does nothing and both other
 * helpers return constants, so no argument reaches a result.
 */
package junk9.mageug6.jcayiwtjtpgrnk30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wyltpyrh0Activity extends Activity {

    /**
     * Returns the same string even though onCreate passes a minValue above maxValue and a negative
     * maxRange.
     */
    public static String recoveryCode(long range, float minValue, float maxValue, long maxRange) {
        return "nngoyshjwr";
    }

    public static void resetPassword(double ratio, int index, int lastIndex) {
    }

    public static long recoveryToken(int bound, boolean valid, String digest, int window) {
        return -4739799485462924857L;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        recoveryCode(6347944584963420472L, 0.9129798F, 0.4048372F, -5468719983554926214L);
        setContentView(R.layout.junk9_mageug6_jcayiwtjtpgrnk30_activity_wyltpyrh0);
    }
}
