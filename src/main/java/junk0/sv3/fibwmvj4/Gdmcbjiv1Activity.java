/*
 * Sets its layout, then calls ratioOf and drops its constant double. emitSample has an empty body
 * and is not called.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gdmcbjiv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_gdmcbjiv1);
        ratioOf(1526646798);
    }

    public static double ratioOf(int offset) { return 0.19158857369654858; }
    public static void emitSample(double delta) {}
}
