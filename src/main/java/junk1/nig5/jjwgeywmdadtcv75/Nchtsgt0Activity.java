/*
 * Sets a fixed layout after calling toStamp, which returns one constant long for any int.
 * readCount likewise returns a constant and is not called during creation.
 */
package junk1.nig5.jjwgeywmdadtcv75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nchtsgt0Activity extends Activity {
    public static long toStamp(int value) {
        return 6619996479808714598L;
    }

    public static int readCount() {
        return 843106509;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toStamp(1350883949);
        setContentView(R.layout.junk1_nig5_jjwgeywmdadtcv75_activity_nchtsgt0);
    }
}
