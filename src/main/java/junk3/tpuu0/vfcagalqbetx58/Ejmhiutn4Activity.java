/*
 * Calls countContacts once before setting the activity's layout. Each of the four helpers returns
 * a fixed int or string without reading its parameters, so names and labels may be null and ratios
 * any value, NaN included, with no effect on results.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ejmhiutn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countContacts(-2330557437919062037L, true, "cqrmn", 2533005355568187273L);
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_ejmhiutn4);
    }

    public static int readContactIndex(double ratio, float offset, String name) {
        return 2108589472;
    }

    public static String formatContactName(double ratio, long offset, String label, int index) {
        return "bwpetqwwo";
    }

    public static int countContacts(long offset, boolean ready, String name, long ratioBase) {
        return 1891037396;
    }

    public static String getContactTitle(double ratio) {
        return "uuila";
    }
}
