/*
 * Calls isHidden, which returns false, and then sets the layout. hashName returns the same int for
 * any name, including null or empty strings, because it never dereferences its argument.
 */
package junk1.nig5.jjwgeywmdadtcv75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sppyf3Activity extends Activity {
    public static boolean isHidden() {
        return false;
    }

    public static int hashName(String name) {
        return 903054974;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden();
        setContentView(R.layout.junk1_nig5_jjwgeywmdadtcv75_activity_sppyf3);
    }
}
