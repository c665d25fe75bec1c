/*
 * Activity that calls estimateRate with fixed arguments during creation, then sets its layout as
 * content.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xufutmwa0Activity extends Activity {

    /**
     * Returns a fixed double for any bitmap and style.
     */
    public static double estimateRate(final boolean bitmap, long style) {
        return 0.39860153943534715;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRate(true, -1962624102329118633L);
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_xufutmwa0);
    }
}
