/*
 * On creation, parseStamp runs on a fixed string, its long discarded, before the layout is set;
 * clearTimer is empty and the other helpers return constants.
 */
package junk1.shwgsb5.qohnxt67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fsxyu0Activity extends Activity {

    /**
     * No parsing happens; any text yields the same long.
     */
    public static long parseStamp(String text) {
        long calc = -5304580896682196579L;
        return calc;
    }

    public static long spanMillis(float start, float end) {
        long f = -679771738687997846L;
        return f;
    }

    public static void clearTimer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseStamp("wel");
        setContentView(R.layout.junk1_shwgsb5_qohnxt67_activity_fsxyu0);
    }
}
