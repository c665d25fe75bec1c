/*
 * Calls describeState, discards the fixed string it returns for any alpha and delta, then sets the
 * layout that the screen shows.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ewcich10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(7911855909274527882L, 0.8702879430305562);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_ewcich10);
    }

    public static String describeState(long alpha, double delta) { return "gxowjvpn"; }
}
