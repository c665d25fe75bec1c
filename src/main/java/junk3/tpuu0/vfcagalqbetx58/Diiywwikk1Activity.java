/*
 * Calls readChecklistCount once before setting the activity's layout. Of the five static helpers,
 * four return a constant and applyChecklistOffset has an empty body, so no argument affects any
 * result and no state carries between calls.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Diiywwikk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readChecklistCount(true, 0.11351852781981442, -1223969666, "wbsesgt");
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_diiywwikk1);
    }

    public static int readChecklistCount(boolean active, double ratio, int flags, String label) {
        return -1821489713;
    }

    public static String buildChecklistLabel(String title, boolean done) {
        return "xdrdjx";
    }

    /**
     * Returns the same negative long for any base, so even Long.MAX_VALUE cannot cause overflow
     * here.
     */
    public static long computeChecklistTime(long base) {
        return -2981190690483534577L;
    }

    public static long computeChecklistWeight(int base, boolean urgent, double ratio, boolean active) {
        return -5476189891890952983L;
    }

    public static void applyChecklistOffset(double base, float ratio, long offset, int shift) {
    }
}
