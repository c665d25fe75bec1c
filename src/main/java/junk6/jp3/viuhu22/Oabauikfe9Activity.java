/*
 * Activity that calls getColorIndex, discards its result and then sets its layout; getOffset,
 * getColorIndex and getPriority each return one fixed int whatever they are passed.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oabauikfe9Activity extends Activity {
    public static int getOffset(long flag) {
        return -90801140;
    }

    public static int getColorIndex(int seed, String key) {
        return 336281101;
    }

    /**
     * None of the four arguments is read.
     */
    public static int getPriority(String status, int x, String key, float base) {
        return 442303152;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColorIndex(-970940279, "vstdmaqs");
        setContentView(R.layout.junk6_jp3_viuhu22_activity_oabauikfe9);
    }
}
