/*
 * Sets its layout, then calls verifyEntry and ignores the result. verifyEntry returns true for
 * every argument, so nothing after setContentView changes the screen.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kiajtp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_kiajtp0);
        verifyEntry(120787487, "qlkcersr", 205204074535588903L);
    }

    public static boolean verifyEntry(int code, String label, long seed) { return true; }
}
