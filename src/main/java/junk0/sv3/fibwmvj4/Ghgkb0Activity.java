/*
 * Sets its layout, then calls selectMode and ignores the result. selectMode returns the same int
 * for both flag values, and the other two helpers return fixed values.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ghgkb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_ghgkb0);
        selectMode(false);
    }

    public static String tagName() { return "hyqjg"; }
    public static int selectMode(boolean enabled) { return 2145305044; }
    public static float baseWeight() { return 0.2701699F; }
}
