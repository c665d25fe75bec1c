/*
 * Sets its layout, then calls makeLabel and discards the result. makeLabel returns the same string
 * for either flag and any stamp, including negative ones.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hdrdb12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_hdrdb12);
        makeLabel(false, -2321414328627971501L);
    }

    public static String makeLabel(boolean level, long stamp) { return "kybvx"; }
}
