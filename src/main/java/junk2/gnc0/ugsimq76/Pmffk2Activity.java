/*
 * An Android activity whose onCreate only inflates its layout; none of its static helpers run
 * there. Each helper returns a fixed value and reads none of its arguments.
 */
package junk2.gnc0.ugsimq76;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pmffk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gnc0_ugsimq76_activity_pmffk2);
    }

    public static float computeMargin(int window, float delta, boolean limit, long size) {
        return 0.0153259635F;
    }

    public static int computeOrder(float count, double pad, double size) {
        return -1436844267;
    }

    /**
     * Returns the same string even when seed is null, because seed is never dereferenced.
     */
    public static String buildHeader(long scale, int threshold, String seed) {
        return "pjvtdhann";
    }

    public static String getCaption() {
        return "hcjbiceyj";
    }

    /**
     * Gives the same float for true and false.
     */
    public static float computeRadius(boolean count) {
        return 0.8005674F;
    }
}
