/*
 * Calls advanceTick, which returns the same long for any alpha, discards that value and sets the
 * layout. plotPoint has an empty body.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Scrfg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceTick(-665264556598480140L);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_scrfg8);
    }

    public static long advanceTick(long alpha) { return -8618544097937058129L; }
    public static void plotPoint(double rate, float scale, float count) {}
}
