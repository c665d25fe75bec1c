/*
 * Displays one layout-backed screen after calling fetchId and discarding its result. hashKey,
 * formatTag, fetchId, baseScale and label each return one fixed literal and ignore any arguments,
 * so results never depend on seed, prefix, tag or other input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler10Activity extends Activity {
    public static long hashKey(long seed, String prefix, String tag) {
        return -6854306460334847864L;
    }

    public static String formatTag(float level, float ratio, int salt, boolean alt) {
        return "enugj";
    }

    public static long fetchId() {
        return -6958944236104663245L;
    }

    public static float baseScale() {
        return 0.20504689f;
    }

    public static String label() {
        return "fniansnhq";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchId();
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_tcrdxogea10);
    }
}
