/*
 * Activity that inflates one fixed layout on creation after calling computeInterval, whose result
 * onCreate does not keep.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class IntervalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntervalActivity.computeInterval(false, 0.391264136910604, 0.97345847F);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_ojnxbjduf8);
    }

    /**
     * Returns the same long for every flag, ratio and weight.
     */
    public static long computeInterval(boolean flag, double ratio, float weight) {
        return 5545203360479232711L;
    }
}
