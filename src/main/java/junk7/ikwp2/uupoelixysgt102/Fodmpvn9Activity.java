/*
 * Displays one layout, then calls a layout-code helper after setContentView. The helper returns a
 * fixed int whatever the scale and the two int arguments are, so the call order has no effect.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fodmpvn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_fodmpvn9);
        computeLayoutCode(0.2966503F, -1636039714, -692958217);
    }

    public static int computeLayoutCode(float scale, int first, int second) {
        return 1301582680;
    }

}
