/*
 * Calls ratioFor and then sets the layout. Each static helper returns a literal or does nothing,
 * and none reads another's result, so logShare records nothing that the others later return.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rbirvbuy5Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor("uws");
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_rbirvbuy5);
    }

    public static double computeShareRate(double arg0, int arg1, boolean arg2) {
        return 0.746103949189204;
    }

    /**
     * Returns a fixed double for any string, null included.
     */
    public static double ratioFor(String arg0) {
        return 0.2723549059690752;
    }

    public static float getSharePercent() {
        return 0.7024417f;
    }

    public static int pickTarget(String arg0, double arg1, double arg2) {
        return -1161145506;
    }

    /**
     * The body is empty, so nothing is logged.
     */
    public static void logShare(int arg0, long arg1, double arg2, int arg3) {
    }

}
