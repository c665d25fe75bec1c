/*
 * Displays one layout. onCreate calls super, then updateState with false and a negative literal,
 * then sets the content view.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qsdplo0Activity extends Activity {


    /**
     * flag and state are not read, and the body is empty, so the call in onCreate has no effect.
     */
    public static void updateState(boolean flag, int state) {
    }

    public static String buildKey(boolean b, double value, int first, int second) {
        return "crkjvsep";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(false, -1267208649);
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_qsdplo0);
    }
}
