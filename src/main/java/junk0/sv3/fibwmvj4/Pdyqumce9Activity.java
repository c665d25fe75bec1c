/*
 * Calls applyFade, whose body is empty, then sets the layout, so setting the layout is the only
 * visible effect of onCreate. The other two helpers return fixed floats whatever their input.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pdyqumce9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFade(false, 208363964, -1478057967476011373L, 0.36301965F);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_pdyqumce9);
    }

    public static float scoreBlend(boolean enabled, double delta, double scale, int index) { return 0.68615097F; }
    public static float weightFor(String seed) { return 0.84678775F; }
    public static void applyFade(boolean enabled, int delta, long seed, float alpha) {}
}
