/*
 * Calls itemCount with literal arguments and ignores its result before setting a fixed layout. The
 * two numeric helpers return constants, and showDetails and refreshSummary have empty bodies, so
 * no argument is read and nothing is stored.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lswcouogc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemCount(6244789301823344322L, false, -161203259, 1407629966);

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_lswcouogc0);
    }

    public static long itemWeight(final String rawWeight, final long rawWeight2) {
        return -4421410453738348119L;
    }

    /**
     * Start and end are never compared or checked; the same constant is returned for any range.
     */
    public static int itemCount(final long rawQty, final boolean skipFirst, final int start, final int end) {
        return -1514289581;
    }

    public static void showDetails(final String detail, final long sku, final float totalPrice, final long arrMax) {
    }

    public static void refreshSummary(final int count, final float price, final int rowAddr, final long threshold) {
    }

}
