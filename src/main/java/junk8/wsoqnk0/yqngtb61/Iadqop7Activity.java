/*
 * Activity with three constant-returning helpers; onCreate calls readCounter and then sets its
 * layout.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iadqop7Activity extends Activity {

    /**
     * Takes no input; returns a fixed double.
     */
    public static double readFraction() {
        return 0.3181305668740537;
    }

    public static long readCounter() {
        return 556615939495923727L;
    }

    /**
     * Returns true for every argument; item, style and fraction are not compared.
     */
    public static boolean isWithinWindow(boolean item, long style, final long fraction) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_iadqop7);
    }
}
