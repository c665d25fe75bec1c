/*
 * Activity that calls buildKey with literal arguments, drops the fixed string it returns, then
 * sets its layout; trackUsage has an empty body.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ofbejbun5Activity extends Activity {
    public static void trackUsage(String status, int x, long flag, int x2) {
    }

    /**
     * None of the four arguments reaches the result.
     */
    public static String buildKey(double base, long flag, double base2, int seed) {
        return "trlm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.5861813438002347, 4963861332569436525L, 0.5445436281581226, -880407999);
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_ofbejbun5);
    }
}
