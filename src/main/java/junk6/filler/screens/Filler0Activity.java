/*
 * Displays one layout-backed screen, then calls describe, which returns a fixed string whatever
 * base and label are. applyFlag has an empty body and is not called here.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler0Activity extends Activity {
    public static String describe(float base, String label) {
        return "dpr";
    }

    public static void applyFlag(long seed, boolean flag) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_tepcv0);
        describe(0.3778817f, "durwb");
    }
}
