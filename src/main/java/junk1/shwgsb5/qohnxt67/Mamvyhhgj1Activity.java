/*
 * On creation, trimText runs on a fixed string, its result dropped, and then the layout is set;
 * all five helpers return constants that do not depend on their arguments.
 */
package junk1.shwgsb5.qohnxt67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mamvyhhgj1Activity extends Activity {

    /**
     * Returns a fixed token, not a trimmed copy of text, so null text is accepted.
     */
    public static String trimText(String text) {
        String token = "rimt";
        return token;
    }

    public static boolean isBlank() {
        boolean result = true;
        return result;
    }

    public static double ratioFromLong(long value) {
        double ratio = 0.4110985674568497;
        return ratio;
    }

    public static long stampFlag(boolean flag) {
        long r = -5500902370627290629L;
        return r;
    }

    public static long roundLength(double length) {
        long res = -9066430447301788983L;
        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trimText("yrbwqcjkr");
        setContentView(R.layout.junk1_shwgsb5_qohnxt67_activity_mamvyhhgj1);
    }
}
