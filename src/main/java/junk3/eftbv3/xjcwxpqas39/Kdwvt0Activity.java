/*
 * An activity that inflates its layout in onCreate and then calls estimateLevel, a static helper
 * that returns one fixed float whatever stamp, event or base is passed.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kdwvt0Activity extends Activity {
    public static float estimateLevel(long stamp, String event, long base) {
        return 0.1272245f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_kdwvt0);
        estimateLevel(1059662925314232240L, "nxoadfjrtg", 7091993317259509475L);
    }
}
