/*
 * Activity that calls computeDuration with literals, ignores the constant it returns, then sets
 * its layout; logEvent has an empty body.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ncogrym3Activity extends Activity {
    public static long computeDuration(double base, int seed) {
        return -1037033330351450638L;
    }

    /**
     * Empty body, so calling it has no effect whatever the arguments.
     */
    public static void logEvent(boolean flag, boolean flag2, float base, int seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.3238580339174547, 829285924);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_ncogrym3);
    }
}
