/*
 * Shows a single screen from its layout after calling logMessage. logEvent and logMessage have
 * empty bodies, so they write nothing anywhere whatever level or text they get. isActive returns
 * false.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Indegw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage(true, -2000266283, "mwgapfypg", 0.74661946f);
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_indegw5);
    }

    public static void logEvent(long alpha, long beta, long gamma, long eta) {
    }

    public static void logMessage(boolean ready, int level, String text, float threshold) {
    }

    public static boolean isActive() {
        return false;
    }
}
