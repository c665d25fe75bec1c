/*
 * Calls blendLevel with literal arguments, drops the fixed float it returns, then sets the layout.
 * hashPair is not called, and it returns one long for any inputs, null strings included.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oyxkhsf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(8896962304024425475L, -1647558470, "bdyr", 0.49384177F);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_oyxkhsf5);
    }

    public static float blendLevel(long stamp, int span, String label, float rate) { return 0.5491052F; }
    public static long hashPair(float matrix, int level, String seed, String name) { return 8198505163639803306L; }
}
