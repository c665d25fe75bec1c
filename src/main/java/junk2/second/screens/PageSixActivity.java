/*
 * Inflates a fixed layout on creation; each static helper returns a hardcoded id, label or flag
 * and ignores its arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startAnimation starts nothing and returns true, so the call and its result have no
        // effect before setContentView.
        startAnimation(-705380279, -2776214166252221970L, false);
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_pxtfh6);
    }

    /**
     * Any pair of keys, nulls included, maps to this one id.
     */
    public static long frameIdFor(String frameKey, String longKey) {
        return 6602440026748484713L;
    }

    public static String animationLabel(boolean animHide) {
        return "ttrvuwxukk";
    }

    public static boolean startAnimation(int duration, long startDate, boolean plusAnim) {
        return true;
    }

    /**
     * None of the four inputs is read, so every message gets the same id.
     */
    public static long messageIdFor(String introduceFirstDayArr, double detailAlpha, int messageTime, long directionAngle) {
        return -6678555800779156732L;
    }
}
