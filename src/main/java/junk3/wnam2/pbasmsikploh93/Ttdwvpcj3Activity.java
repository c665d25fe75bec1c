/*
 * Sets its layout in onCreate and does nothing else. isVisibleFor returns false for any timeout
 * and string, and it is not called in this class.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ttdwvpcj3Activity extends Activity {
    public static boolean isVisibleFor(long visibleTimeout, String snonce) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_ttdwvpcj3);
    }
}
