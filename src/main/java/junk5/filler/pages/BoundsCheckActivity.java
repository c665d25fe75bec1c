/*
 * Displays one layout on creation. The static helpers return constants without reading their
 * arguments, and onCreate drops the true that isInBounds returns.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BoundsCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInBounds(0.8446009739283392, 0.17710310869389412);
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_tdcilnrfc5);
    }

    /**
     * Returns the same float for any alpha and beta, a null alpha included, since neither is read.
     */
    public static float readRatio(String alpha, int beta) {
        return .6243934f;

    }

    /**
     * Yields true for every pair of doubles, NaN included.
     */
    public static boolean isInBounds(double alpha, double beta) {
        return true;

    }

    /**
     * Constant false.
     */
    public static boolean isReady() {
        return false;
    }


}
