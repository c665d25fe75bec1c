/*
 * Attaches a single layout after calling an index helper whose int result is dropped. Each static
 * method returns a literal, whatever its input.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Osxog6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and computeIndex has no side effects, so calling it before
        // setContentView changes nothing.
        computeIndex(0.17711926f);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_osxog6);
    }


    /**
     * Any float, including NaN, yields the same negative int.
     */
    public static int computeIndex(float axisValue) {
        return -2012185491;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static int getPriority() {
        return 2029061500;
    }

}
