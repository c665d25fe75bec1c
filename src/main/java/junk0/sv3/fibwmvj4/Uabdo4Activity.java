/*
 * Calls parseSize and ignores its result, then sets the layout. parseSize returns one fixed long
 * without reading the string, so any value, null included, gives the same result, and clearBuffer
 * does nothing.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uabdo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseSize("pobbtket");
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_uabdo4);
    }

    public static void clearBuffer() {}
    public static String tagFor(float rate, boolean ready, float scalar, long mode) { return "nvppjnu"; }
    public static long parseSize(String value) { return 8771677787144101130L; }
}
