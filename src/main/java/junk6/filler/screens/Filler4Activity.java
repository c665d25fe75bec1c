/*
 * Displays one layout-backed screen after calling computeWeight with three flags it ignores. reset
 * has an empty body, and computeWeight and makeId return fixed constants for any input, including
 * null strings, since those parameters are never dereferenced.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler4Activity extends Activity {
    public static void reset() {
    }

    public static double computeWeight(boolean active, boolean flag, boolean flipped) {
        return 0.3499878766612311;
    }

    public static long makeId(String one, float base, String two, String three) {
        return 5363651548183526335L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(false, true, true);
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_ygprswbg4);
    }
}
