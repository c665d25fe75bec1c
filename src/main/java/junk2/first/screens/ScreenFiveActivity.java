/*
 * Sets one fixed layout on creation; the static helpers ignore every argument, returning a fixed
 * value or doing nothing.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyLocale has an empty body, so running it before setContentView leaves nothing
        // applied to the layout.
        applyLocale("rjaevonbxm", 0.03504993476880569, 0.2904053420115069);
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_likox5);
    }

    public static void applyLocale(String lang, double ts, double s) {
    }

    public static float fontScale(boolean startDate, double avgFontSize, double isDarkMode) {
        return 0.23586011f;
    }
}
