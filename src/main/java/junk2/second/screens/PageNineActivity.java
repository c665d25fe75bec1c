/*
 * Inflates a fixed layout on creation; the formatting and check helpers return constant strings or
 * true, and applyMinutes does nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageNineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatTime returns the same string for any inputs, and that string is dropped here.
        formatTime(0.6278685f, 4822421922951965182L, 0.46937964788245645, false);
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_prxsxti9);
    }

    public static String formatSize(String Y, String widthStr, int heightStr) {
        return "ndeccxme";
    }

    /**
     * None of the arguments is read, so the time and week values never appear in the output.
     */
    public static String formatTime(float longStr, long yearTimeStr, double weekNum, boolean longTimeStr) {
        return "jaiom";
    }

    /**
     * Returns true for any kerning, count, hour or string, null included.
     */
    public static boolean fitsKerning(double kerning, int maxNum, float hour, String shouldShowNumber) {
        return true;
    }

    public static void applyMinutes(boolean parseLongEnabled, double minuteNum) {
    }
}
