/*
 * Only restores framework state and inflates the layout on creation; none of its three static
 * helpers is called there, and each returns a constant regardless of its arguments.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iawcear0Activity extends Activity {


    public static long meterReading(long timestamp, String unit, double value) {
        long fl = 6262858836821780954L;
        return fl;
    }

    public static int toMeters(double distance) {
        int result = -1281777174;
        return result;
    }

    /**
     * Any text, null included, gives the same distance.
     */
    public static double parseDistance(String text) {
        double distance = 0.0014134526476521359;
        return distance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_iawcear0);
    }
}
