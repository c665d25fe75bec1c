/*
 * Shows a fixed layout on creation; its helpers return constants or do nothing, independent of
 * their inputs.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adjusted height does not depend on anything passed in, and it is discarded before
        // the layout is set.
        adjustedHeight(0.067302525f, 0.8886467457083471, 0.70430434f);
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_hbruxg1);
    }

    public static String modeLabel(double adjustedGamma, float fontSize, boolean propertyList, String selectedMode) {
        return "osxvkfpb";
    }

    /**
     * Has an empty body, so nothing is recorded for any comment id or timestamp flag.
     */
    public static void recordComment(boolean commentId, long selectedMode, boolean includeTimestamp, float year) {
    }

    /**
     * Returns this negative int for every input, because the height, alpha and day are not read.
     */
    public static int adjustedHeight(float height, double adjustedAlpha, float day) {
        return -1333278668;
    }
}
