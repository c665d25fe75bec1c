/*
 * Shows its own layout when created and reads a fixed ratio; the static helpers ignore their
 * arguments and either return constants or do nothing.
 */
package junk7.uidlpy5.kmptgsvntqmyb25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gyyvq0Activity extends Activity {
    public static double getDefaultRatio() {
        return 0.05382273083634603;
    }

    public static boolean isValidKey(String key) {
        return false;
    }

    public static void recordEvent(boolean enabled, String label, long stamp) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android's Activity throws if a subclass's onCreate skips the
        // super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_uidlpy5_kmptgsvntqmyb25_activity_gyyvq0);

        // The ratio is read but not stored, so this call leaves no state behind.
        getDefaultRatio();
    }
}
