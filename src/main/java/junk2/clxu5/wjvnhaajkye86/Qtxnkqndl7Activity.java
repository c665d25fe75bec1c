/*
 * Calls cartLabel with literal arguments and drops its string before setting a fixed layout on
 * creation. All three static helpers return constants whatever they are passed, so no total,
 * discount or item check is computed.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qtxnkqndl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cartLabel(0.39363358462848663, 8519637205133030296L, 424895617);

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_qtxnkqndl7);
    }

    public static double cartDiscount(final boolean isFee, final String label) {
        return 0.6123935053762887;
    }

    public static String cartLabel(final double total, final long itemCount, final int discount) {
        return "ooebpgl";
    }

    public static boolean hasItems(final long catalogId) {
        return true;
    }

}
