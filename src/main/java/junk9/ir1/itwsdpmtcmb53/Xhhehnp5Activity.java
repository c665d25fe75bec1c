/*
 * Shows a fixed layout after calling scheduleTick, whose body is empty, so no tick is scheduled
 * and mode and delay are never read.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xhhehnp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleTick(false, -2373453347904399166L, 2420404767711089358L);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_xhhehnp5);
    }

    public static void scheduleTick(boolean named, long mode, long delay) {
    }
}
