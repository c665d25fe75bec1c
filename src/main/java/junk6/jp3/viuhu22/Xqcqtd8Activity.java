/*
 * Activity that calls getTimeout with literal arguments, discards the result and then sets its
 * layout; the four static helpers each return one constant that ignores every parameter.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xqcqtd8Activity extends Activity {
    public static float getMargin(float base, boolean flag, float base2, String status) {
        return 0.6928571F;
    }

    public static int getIndex(float base, float base2, double base3) {
        return 252075954;
    }

    public static int getTimeout(String key, int x, float base) {
        // The same negative value for any key, x and base.
        return -500053994;
    }

    public static int getCount(double base, boolean flag, float base2, boolean flag2) {
        return -1059418486;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout("wimfj", 1692724651, 0.31895524F);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_xqcqtd8);
    }
}
