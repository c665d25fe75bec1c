/*
 * Calls isCacheEnabled once, then sets the activity's layout; the helper takes no input, holds no
 * state and always returns false.
 */
package junk3.prccf0.thpaihhuav55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Buaxkew1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCacheEnabled();
        setContentView(R.layout.junk3_prccf0_thpaihhuav55_activity_buaxkew1);
    }

    public static boolean isCacheEnabled() {
        return false;
    }
}
