/*
 * An Android activity that inflates its layout and then calls computeOffset, discarding the int it
 * returns.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kpqbvlwqs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_kpqbvlwqs2);
        computeOffset(0.6036345012703084, -1294997564775052356L);
    }

    /**
     * Yields the same int for any score or guard, including a negative guard.
     */
    public static int computeOffset(double score, long guard) {
        return 1192347801;
    }

    public static float readLevel() {
        return 0.07561672F;
    }
}
