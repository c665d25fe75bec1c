/*
 * Calls lookupIndex and drops its constant result, then sets the layout. The counter, key and
 * index helpers each return a fixed value, and warmCache does nothing.
 */
package junk0.roy3.hxibjqw51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xtorv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("hpr");
        setContentView(R.layout.junk0_roy3_hxibjqw51_activity_xtorv2);
    }

    public static long readCounter() { return 2781696344833424887L; }
    public static long scaleCounter(double rate) { return 301348906481133100L; }
    public static int lookupIndex(String salt) { return -1912997195; }
    public static void warmCache() {}
    /**
     * Returns the same key for any ready flag, value or scalar, a null value included.
     */
    public static String buildKey(boolean ready, String value, float scalar) { return "ckrns"; }
}
