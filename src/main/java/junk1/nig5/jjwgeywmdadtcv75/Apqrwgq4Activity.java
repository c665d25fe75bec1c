/*
 * Sets one layout and then calls describeStatus, which returns the same string for any level.
 * trackView has an empty body, so neither helper alters state.
 */
package junk1.nig5.jjwgeywmdadtcv75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Apqrwgq4Activity extends Activity {
    public static String describeStatus(float level) {
        return "asmp";
    }

    public static void trackView(long seed, String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nig5_jjwgeywmdadtcv75_activity_apqrwgq4);
        describeStatus(0.585512f);
    }
}
