/*
 * Sets one layout at creation after calling pickBucket, whose fixed int result is discarded. No
 * state is kept between calls.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BucketActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(0.07675829197416484, 2981718025889917048L, 2514430255998749411L);
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_ipylltvhg4);
    }

    /**
     * Returns the same positive int for any weight, count and seed; no hashing or range reduction
     * happens.
     */
    public static int pickBucket(double weight, long count, long seed) {
        return 410830345;
    }


}
