/*
 * onCreate calls computeOffset, ignores the int, and sets a layout.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(.9840284011872129, .5929192f);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_errpeb11);
    }

    /**
     * Returns the same negative int for any baseValue and scale; neither is multiplied or rounded.
     */
    public static int computeOffset(double baseValue, float scale) {
        return -1358734083;

    }


}
