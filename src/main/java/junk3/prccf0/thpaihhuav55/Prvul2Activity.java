/*
 * Calls validateListFilter once before setting the activity's layout. Each helper returns a
 * constant or does nothing and reads none of its arguments, so no state passes between them.
 */
package junk3.prccf0.thpaihhuav55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Prvul2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateListFilter(1353097493, 0.8682326009582457, "tefgjl");
        setContentView(R.layout.junk3_prccf0_thpaihhuav55_activity_prvul2);
    }

    /**
     * Returns false for any flags, weight or key, a null key included.
     */
    public static boolean validateListFilter(int flags, double weight, String key) {
        return false;
    }

    public static long computeListDelay(double weight) {
        return -3687554906350054439L;
    }

    public static String getListTitle() {
        return "ldbg";
    }

    public static void refreshListItems() {
    }
}
