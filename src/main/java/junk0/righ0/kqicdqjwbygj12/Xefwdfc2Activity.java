/*
 * Calls mixStamps and discards its result, then sets the layout. The long-returning helpers give
 * constants that do not depend on their arguments, and logEvent has an empty body.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xefwdfc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixStamps(7748264388470405895L, 0.23123242129019017, -4271215703020326871L);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_xefwdfc2);
    }

    public static long hashTitle(String text, float weight) { return 8338772255433372570L; }
    public static long mixStamps(long seed, double weight, long input) { return -3012324721680291452L; }
    /**
     * Records nothing: message and level are never read, so a null message or any level is
     * accepted.
     */
    public static void logEvent(String message, float level) {}
}
