/*
 * Calls computeBadgeScore with two ints, a float and a flag, then sets the layout.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ljlyhkraj3Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBadgeScore(1545378188, -1163408087, 0.45103955f, false);
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_ljlyhkraj3);
    }

    /**
     * Returns a fixed double; the arguments are not combined.
     */
    public static double computeBadgeScore(int arg0, int arg1, float arg2, boolean arg3) {
        return 0.35869408193891905;
    }

    /**
     * Returns a fixed negative long whatever the inputs are.
     */
    public static long timeoutMillis(double arg0, String arg1) {
        return -7286662311363398120L;
    }

}
