/*
 * Calls isAuthorized with literal arguments and ignores its result before setting a fixed layout
 * on creation. Every static method returns a constant or, for recordAttempt, does nothing, so no
 * input affects any result and no state persists.
 */
package junk1.wqyy5.kcfyulkvyenefc38;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lwodkklyl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAuthorized(-448512597, "bgtsome");

        setContentView(R.layout.junk1_wqyy5_kcfyulkvyenefc38_activity_lwodkklyl2);
    }

    public static double tokenLifetime() {
        return 0.5517013656094183;
    }

    public static boolean isAuthorized(final int passwordHash, final String stored) {
        return true;
    }

    public static void recordAttempt(final String username, final int attemptNum) {
    }

    public static double hashPassword(final String raw) {
        return 0.6901546648441211;
    }

}
