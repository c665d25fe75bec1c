/*
 * Sets a single layout as the activity's content after one call to buildSeedCode. Each static
 * helper returns a fixed value or does nothing and ignores its arguments, so the helpers share no
 * state and the order of calls does not matter.
 */
package junk3.prccf0.thpaihhuav55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aapvsv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSeedCode(1074399955, -3491791324959095035L);
        setContentView(R.layout.junk3_prccf0_thpaihhuav55_activity_aapvsv4);
    }

    public static boolean isSyncEnabled(long limit, int seq, boolean force) {
        return true;
    }

    public static int buildSeedCode(int base, long salt) {
        return 1666401274;
    }

    public static int buildRetryCount(boolean first, int idx) {
        return 1161343811;
    }

    public static void resetState() {
    }
}
