/*
 * Displays one layout resource as its screen. onCreate calls super, inflates the layout, then
 * calls isFeatureEnabled and drops the boolean it returns.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Awxusjcdm1Activity extends Activity {


    /**
     * Ignores all three arguments, including a null s or tag, and returns the same constant.
     */
    public static int computeChecksum(String s, long n, String tag) {
        return -2021597682;
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_awxusjcdm1);
        isFeatureEnabled();
    }
}
