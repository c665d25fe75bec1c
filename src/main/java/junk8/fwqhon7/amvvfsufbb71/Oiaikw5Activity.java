/*
 * Displays a single layout. onCreate calls super, then getOffsetRatio, discarding the float it
 * returns, before setting the content view.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oiaikw5Activity extends Activity {


    /**
     * The body is empty, so no buffer or other state is touched, whatever arguments are given.
     */
    public static void resetBuffer(double ratio, int size, float scale, long time) {
    }

    public static long computeHash(float first, boolean flag, float second) {
        return -2745843458902906736L;
    }

    public static float getOffsetRatio() {
        return 0.0396654f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetRatio();
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_oiaikw5);
    }
}
