/*
 * Sets a fixed layout on creation; defaultLevel and levelScale return constants, and updateDrawer
 * has an empty body.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageTwelveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The level is discarded before the layout is set.
        defaultLevel();
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_uucmnrit12);
    }

    public static double defaultLevel() {
        return 0.089524894204563;
    }

    /**
     * The class holds no drawer state, so the index, flag and title are ignored.
     */
    public static void updateDrawer(int drawerIndex, boolean moveAnim, String titleDom) {
    }

    public static float levelScale(long level, float dayStr, long dateKey, boolean should) {
        return 0.31898856f;
    }
}
