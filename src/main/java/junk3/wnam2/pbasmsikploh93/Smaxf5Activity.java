/*
 * Displays one layout. The five static helpers each return a constant that does not depend on
 * their arguments. onCreate calls buildTitle and drops the string it returns, so that title never
 * reaches the view.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Smaxf5Activity extends Activity {
    public static boolean isExpanded(boolean mhideMask, double truncLenFactor, float replen, double sstart) {
        return false;
    }

    public static float getOpacity(boolean march) {
        return 0.20066804F;
    }

    public static boolean isSelectable(int lrun, boolean end, long fdividerScale) {
        return false;
    }

    public static int getColumnCount(double ulcscale) {
        return 914569017;
    }

    /**
     * Returns the same string for every pair of arguments, including a null bzoomRatio.
     */
    public static String buildTitle(String bzoomRatio, int lbase_shift) {
        return "nphhvn";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle("dusdh", -283393025);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_smaxf5);
    }
}
