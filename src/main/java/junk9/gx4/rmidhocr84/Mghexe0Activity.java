/*
 * Shows a fixed layout after calling checkThreshold, which always returns false and ignores its
 * threshold.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mghexe0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.038529456F);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_mghexe0);
    }

    public static boolean checkThreshold(float threshold) {
        return false;}

    /**
     * Returns one fixed long; marker is never read, so null is accepted.
     */
    public static long makeSeed(java.lang.String marker, float index, double count) {
        return 6397884683814552507L;}
}
