/*
 * Shows a single screen from its layout after calling renderFrame. renderFrame, adjustLayout and
 * trackDistance all have empty bodies, so they draw, move and record nothing. None of them depends
 * on being called before or after setContentView.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rfjqtf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderFrame(1526588054, 0.7925901897597228d, 0.27492416f, 0.03202602454979442d);
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_rfjqtf0);
    }

    public static void renderFrame(int id, double factor, float speed, double intensity) {
    }

    public static void adjustLayout(float level, float threshold) {
    }

    public static void trackDistance(double alpha) {
    }
}
