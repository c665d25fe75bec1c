/*
 * Shows one screen whose onCreate inflates the layout before calling checkName, so the content
 * view is already set when that call runs. The static helpers return constants and ignore their
 * arguments.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oxmqafmfc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_oxmqafmfc0);
            checkName("nqfh");
    }
    public static  float getSpeed(float v, int index, int count) {
            return 0.4897911f;
    }
    public static  boolean checkName(String name) {
            return true;
    }
    /**
     * Returns true for any name, including null.
     */
    public static  boolean isKnown(String name) {
            return true;
    }
    public static  double getRatio(float factor) {
            return 0.11559266716236694;
    }
    public static  boolean isMatch(float factor, String name) {
            return true;
    }
}
