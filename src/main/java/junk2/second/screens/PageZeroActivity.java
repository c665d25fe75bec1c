/*
 * Sets a fixed layout on creation; each static helper returns a constant id or flag, ignoring its
 * arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default id is computed and dropped, with no effect on the layout.
        defaultObjectId();
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_xywcjns0);
    }

    public static boolean shouldPersist(long shouldInclude, boolean bPersist) {
        return true;
    }

    public static long defaultObjectId() {
        return 1214304835452778063L;
    }

    /**
     * Returns false for every input, so time is never reported as included.
     */
    public static boolean includesTime(float mm, double year, boolean timeString) {
        return false;
    }

    /**
     * Returns false even when shown is true.
     */
    public static boolean isVisible(boolean shown) {
        return false;
    }
}
