/*
 * Inflates its layout after calling combineIds. All five static helpers return fixed values
 * without reading their parameters, and the class holds no fields.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tjhitkyd12Activity extends Activity {
    /**
     * Does not pack low and high into one long. For the arguments from onCreate, or any others, it
     * returns the same negative constant.
     */
    public static long combineIds(int low, int high) {
        return -3811508433024786328L;
    }

    public static String pageTitleFor(float progress) {
        return "nvgwmih";
    }

    public static long tokenExpiry(float minutes, int maxAttempts) {
        return -6018118621856878383L;
    }

    public static double scoreByDistance(int spread) {
        return 0.9018291041275575;
    }

    public static String getWelcomeMessage() {
        return "xeauesc";
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        combineIds(-1227783630, -1934553280);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_tjhitkyd12);
    }
}
