/*
 * Inflates one layout when created after a match check that returns true for any text and ratio;
 * the route and shift helpers also return constants.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Saotalvou13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMatchFlag("vqp", 0.27356049642167357);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_saotalvou13);
    }

    /**
     * Even a null text yields true, because text is never dereferenced.
     */
    public static boolean isMatchFlag(String text, double ratio) {
        return true;
    }

    public static String buildRouteText(long basePath, String mid) {
        return "rpsiccispr";
    }

    public static int computeRouteIndex(String prefix, double ratio, float mix, boolean mute) {
        return 1659875345;
    }

    public static float computeShiftFactor(boolean path) {
        return 0.65725446f;
    }
}
