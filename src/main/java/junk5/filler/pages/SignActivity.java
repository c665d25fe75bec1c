/*
 * Sets a single layout after a call to isPositive whose result is discarded.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class SignActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.08369628275720853, -791627274);
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_jiwsff0);
    }

    /**
     * Returns false for every value, so even a positive input such as 0.08 gives false; max is not
     * consulted.
     */
    public static boolean isPositive(double value, int max) {
        return false;
    }


}
