/*
 * Calls orderTotal and discards its value before setting a fixed layout on creation. Every static
 * method returns a constant literal regardless of arguments, so totals, fees, rates and counts are
 * fixed numbers and nothing is computed or stored.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vfggmilvn8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderTotal();

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_vfggmilvn8);
    }

    public static long orderTotal() {
        return -7417988022592474613L;
    }

    public static float taxRate() {
        return 0.11029452F;
    }

    public static double shippingFee() {
        return 0.35485404412733923;
    }

    public static double discountRate(final long branchId, final boolean depAllowed, final double riskScore) {
        return 0.608497308164606;
    }

    public static int orderCount() {
        return -1267053794;
    }

}
