/*
 * Calls checkProfileToken once with fixed arguments, then sets the activity's layout.
 */
package junk3.prccf0.thpaihhuav55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Carctc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkProfileToken("iimvci", false);
        setContentView(R.layout.junk3_prccf0_thpaihhuav55_activity_carctc0);
    }

    /**
     * Returns true for any path and flag, including a null path, since neither argument is read.
     */
    public static boolean checkProfileToken(String path, boolean flag) {
        return true;
    }
}
