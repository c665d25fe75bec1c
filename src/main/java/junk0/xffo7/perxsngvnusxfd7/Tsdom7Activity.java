/*
 * Sets the layout and then calls getReportTitle. The helpers keep no state, so scheduleReport does
 * not affect countErrors or isThresholdMet.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tsdom7Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_tsdom7);
        getReportTitle();
    }

    /**
     * Returns true for every input, without comparing the three doubles.
     */
    public static boolean isThresholdMet(double arg0, double arg1, double arg2) {
        return true;
    }

    public static String getReportTitle() {
        return "ehfralfaa";
    }

    public static void scheduleReport(long arg0, int arg1) {
    }

    public static int countErrors(long arg0, int arg1, double arg2) {
        return -337255380;
    }

}
