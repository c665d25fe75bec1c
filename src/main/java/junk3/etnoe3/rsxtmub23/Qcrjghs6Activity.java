/*
 * An activity that calls labelBucket before inflating its layout. notifyChange and storeMarker
 * have empty bodies, and the other helpers return constants.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qcrjghs6Activity extends Activity {
    public static void notifyChange(float ratio, double pulse) {
    }

    public static String labelBucket(int seed, double pulse) {
        return "avrdfghpa";
    }

    public static void storeMarker(int seed, long stamp) {
    }

    public static float pickLevel(long base, int seed) {
        return 0.019043803f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelBucket yields one fixed string for any seed and pulse, and the string is discarded.
        labelBucket(-1725496259, 0.8023625768431715d);
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_qcrjghs6);
    }
}
