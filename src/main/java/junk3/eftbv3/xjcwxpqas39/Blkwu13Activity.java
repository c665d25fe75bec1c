/*
 * An activity that shows its layout on creation after calling sampleWeight, whose result is
 * discarded.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Blkwu13Activity extends Activity {
    /**
     * Always returns the same float, so calling it before or after setContentView makes no
     * difference.
     */
    public static float sampleWeight() {
        return 0.46310812f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight();
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_blkwu13);
    }
}
