/*
 * Sets its layout without calling any helper. The three static methods return fixed values, and
 * deriveKey gives the same long for every index, salt, label and flag.
 */
package junk0.righ0.kqicdqjwbygj12;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yuwoalrkn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_righ0_kqicdqjwbygj12_activity_yuwoalrkn3);
    }

    public static float defaultRatio() { return 0.942358F; }
    public static long deriveKey(int index, String salt, String label, boolean ready) { return 7128172752778166497L; }
    public static int retryLimit() { return -1412198170; }
}
