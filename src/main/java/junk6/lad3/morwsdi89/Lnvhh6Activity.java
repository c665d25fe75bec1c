/*
 * Activity that sets its layout and then calls mixValues, discarding the result; the static
 * helpers return constants regardless of arguments, so no result depends on its inputs.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lnvhh6Activity extends Activity {
    public static boolean isActive(int x, boolean flag, boolean flag2) {
        return true;
    }

    public static String getMessage(int x, int x2, boolean flag, boolean flag2) {
        return "uft";
    }

    /**
     * Both longs are ignored; the output is the same for every pair.
     */
    public static long mixValues(long flag, long flag2) {
        return 6599686100167578496L;
    }

    public static long getSalt() {
        return 422690283019626134L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_lnvhh6);
        mixValues(-6381005830680703405L, -7586574869780064672L);
    }
}
