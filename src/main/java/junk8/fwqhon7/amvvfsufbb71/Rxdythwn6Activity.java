/*
 * Displays one layout resource. onCreate calls super and sets the content view first, then calls
 * computeOffset with literal arguments and discards the long it returns.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rxdythwn6Activity extends Activity {


    /**
     * Returns the same constant whatever text, base or count is given; the parameters are not
     * combined.
     */
    public static long computeOffset(String text, boolean flag, long base, int count) {
        return -3981328778276041663L;
    }

    public static int countItems(boolean flag, float weight, String text, double ratio) {
        return -1437569907;
    }

    public static float getAlphaLevel() {
        return 0.8568724f;
    }

    /**
     * Returns a negative number, so a loop counting up to it as a limit would run zero times.
     */
    public static int getRetryLimit() {
        return -571985532;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_rxdythwn6);
        computeOffset("nbpj", false, -5617010850786691274L, 1433264750);
    }
}
