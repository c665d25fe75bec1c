/*
 * An Android activity that calls runWarmup and then inflates its layout.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dotimo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runWarmup();
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_dotimo10);
    }

    /**
     * Empty body, so onCreate gains no setup from calling it first.
     */
    public static void runWarmup() {}
}
