/*
 * Sets the activity's layout on creation; the static readSplashDuration takes no input and returns
 * the same negative long each time.
 */
package junk3.rtlbd5.rnvgmwblqfqyq44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tpwvon4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rtlbd5_rnvgmwblqfqyq44_activity_tpwvon4);
    }

    public static long readSplashDuration() {
        return -2705830432605977926L;
    }
}
