/*
 * Displays one layout: onCreate calls super, then an init step with an empty body, then
 * setContentView. The text builder returns the same literal for any inputs, including null
 * strings.
 */
package junk7.firwja3.qpopiexko14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ojdrvd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runInitStep();
        setContentView(R.layout.junk7_firwja3_qpopiexko14_activity_ojdrvd2);
    }
    public static void runInitStep() {}

    public static String buildStatusText(double amount, String prefix, String suffix, long seed) {
        return "cpsryx";
    }

}
