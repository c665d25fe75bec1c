/*
 * On creation, converts a fixed negative millisecond count with toSeconds, discards the float and
 * inflates the layout.
 */
package junk1.sbx0.eiuevtgfncuue10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wvukh2Activity extends Activity {

    /**
     * Gives the same float for any millis, negative ones included.
     */
    public static float toSeconds(long millis) {
        float singleton = 0.7448468F;
        return singleton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toSeconds(-700223431380853358L);
        setContentView(R.layout.junk1_sbx0_eiuevtgfncuue10_activity_wvukh2);
    }
}
