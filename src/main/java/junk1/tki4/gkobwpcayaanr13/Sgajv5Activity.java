/*
 * On creation, radiansOf converts a fixed negative degree count, its double is dropped, and the
 * layout is set; both helpers return constants.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sgajv5Activity extends Activity {

    public static double radiansOf(long degrees) {
        double dis = 0.683125626775993;
        return dis;
    }

    /**
     * Same value for any point and direction, even x and y both zero.
     */
    public static double angleBetween(double x, double y, boolean clockwise, double origin) {
        double wr = 0.26489737450509987;
        return wr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        radiansOf(-5848375153962720587L);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_sgajv5);
    }
}
