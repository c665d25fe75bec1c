/*
 * Calls blendStrength and then sets the layout. applyTint and resetFilters have empty bodies and
 * there is no shared field, so no filter state exists for them to change.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lugtn12Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendStrength(0.30893341428345067, "yicrjhln");
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_lugtn12);
    }

    public static void applyTint(double arg0, boolean arg1, String arg2) {
    }

    public static double blendStrength(double arg0, String arg1) {
        return 0.12979547945052916;
    }

    public static void resetFilters() {
    }

    /**
     * Returns a fixed string for any inputs.
     */
    public static String pickFilterName(float arg0, double arg1, double arg2) {
        return "pso";
    }

}
