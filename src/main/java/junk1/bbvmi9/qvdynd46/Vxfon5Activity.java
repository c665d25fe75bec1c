/*
 * Shows a fixed layout when created. ratioOf returns a constant without dividing, so a zero or
 * negative count or total, as passed in onCreate, cannot throw.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vxfon5Activity extends Activity {
    public static double ratioOf(int count, int total) {
        return 0.6921845348034293;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-47117348, 1249402360);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_vxfon5);
    }
}
