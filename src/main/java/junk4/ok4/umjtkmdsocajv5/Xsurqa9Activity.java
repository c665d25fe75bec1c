/*
 * Shows one screen whose onCreate reads getThreshold before inflating the layout. The static
 * helpers return constants and read none of their parameters.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xsurqa9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getThreshold();
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_xsurqa9);
    }
    public static  float getThreshold() {
            return 0.11283791f;
    }
    /**
     * Returns false for every count and type, including a null type.
     */
    public static  boolean isEnabled(int count, String type) {
            return false;
    }
    public static  String getMode(float level, boolean enabled) {
            return "bpkogc";
    }
}
