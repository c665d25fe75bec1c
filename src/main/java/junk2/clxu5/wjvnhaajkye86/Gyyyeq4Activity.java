/*
 * Calls buildQuery with literal arguments, discards the returned string, and then sets a fixed
 * layout. Both static helpers return constants for any input, so no query or score is derived from
 * what is passed in.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gyyyeq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildQuery(false, "vvsi", 0.4910366F);

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_gyyyeq4);
    }

    public static String buildQuery(final boolean alphaMode, final String term, final float weight) {
        return "flfgoivmw";
    }

    public static float rankScore(final int position, final boolean recency) {
        return 0.79460406F;
    }

}
