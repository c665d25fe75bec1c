/*
 * Shows a fixed layout on creation; each static helper returns a hardcoded string, int or long
 * that does not depend on its arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is computed and discarded before setContentView, with no side effect.
        sequenceLabel(true);
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_xqfkmej5);
    }

    /**
     * All four parameters are ignored, so any combination, a null string included, yields the same
     * key.
     */
    public static long yearKeyFor(String v, boolean yearNum, float signImg, boolean showTitle) {
        return 1000216174638965904L;
    }

    public static String sequenceLabel(boolean seqOffset) {
        return "xjqnuqta";
    }

    public static int timeOffset(String thirdTime, String imgTop, boolean scaleFactor) {
        return 289188851;
    }

    /**
     * Takes no input and returns a fixed key that differs from the one yearKeyFor returns.
     */
    public static long defaultKey() {
        return 8510852948507495160L;
    }
}
