/*
 * Displays a fixed layout after calling a static helper and discarding its return value; each
 * helper returns a constant regardless of input.
 */
package junk2.obklg9.kormc8;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Evvohhlwm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTimestamp(1023640161);
        setContentView(R.layout.junk2_obklg9_kormc8_activity_evvohhlwm2);
    }

    /**
     * Reports false on every call, while isExpired always reports true.
     */
    public static boolean isReady() {
        return false;
    }

    public static long fetchTimestamp(int seed) {
        return 6881617461877839877L;
    }

    public static int parseCode(String source) {
        return -1262240176;
    }

    public static boolean isExpired(long index) {
        return true;
    }
}
