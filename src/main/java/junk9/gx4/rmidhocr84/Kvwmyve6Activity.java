/*
 * Shows a fixed layout after calling logAttempt, whose body is empty, so the call has no effect.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kvwmyve6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logAttempt(true, -3874805725247625714L, 116685699086840951L);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_kvwmyve6);
    }

    public static void logAttempt(boolean type, long id, long scale) {
    }

    /**
     * Returns a fixed double; size, offset and stamp are never read.
     */
    public static double estimateLoad(long size, long offset, double stamp) {
        return 0.5504389278910167;}

    /**
     * Always false for any template, index and quota.
     */
    public static boolean isAllowed(long template, int index, double quota) {
        return false;}

    public static int computeHash(double panel, java.lang.String text, double template) {
        return 1409503987;}
}
