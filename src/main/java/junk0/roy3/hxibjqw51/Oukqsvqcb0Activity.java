/*
 * Calls computeToken with a literal seed and ignores the result, then sets its layout. Each of the
 * three helpers returns a constant that does not depend on its arguments.
 */
package junk0.roy3.hxibjqw51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oukqsvqcb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("gxvfqbivbl", false);
        setContentView(R.layout.junk0_roy3_hxibjqw51_activity_oukqsvqcb0);
    }

    public static int pickSlot(int angle, float input, double rate) { return 1020040384; }
    /**
     * Returns the same long for any seed string, null included, and for either flag value.
     */
    public static long computeToken(String seed, boolean enabled) { return 5459231910231531727L; }
    public static long deriveOffset(long iterations, boolean ready, double beta) { return 4138329983873207282L; }
}
