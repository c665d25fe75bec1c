/*
 * onCreate calls getPriority with false, discards the result, then sets the layout. getPriority
 * returns the same negative number for either argument.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qmaxuofa8Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(false);
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_qmaxuofa8);
    }

    public static int getPriority(boolean invalidate) {
        return -2129215429;
    }
}
