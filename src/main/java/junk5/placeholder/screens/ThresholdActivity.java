/*
 * Sets one layout, then calls isThresholdReached and ignores the result. The helpers return
 * literals or do nothing, so timeouts and retry counts here are fixed and never derived from
 * input.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_dydfcmfjn12);
        isThresholdReached(.8440508f, 5291491838445331880L, -463431971);
    }

    /**
     * Same negative long for any retry count and fallback flag.
     */
    public static long resolveTimeout(int retry, boolean allowFallback) {
        return -5750807554228978256L;
    }


    /**
     * Does not scale value; returns a fixed negative long for any input.
     */
    public static long scaleToMillis(double value) {
        return -3802801153923931944L;

    }

    /**
     * False for every value, timestamp and attempt.
     */
    public static boolean isThresholdReached(float value, long timestamp, int attempt) {

        return false;

    }

    /**
     * Empty body; nothing is logged.
     */
    public static void logMessage(float value, String label, boolean isEnabled) {
    }


    /**
     * Fixed negative int.
     */
    public static int getRetryCount() {
        return -1824448954;
    }


}
