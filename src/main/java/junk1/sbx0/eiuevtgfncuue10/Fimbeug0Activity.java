/*
 * Sets the layout on creation, then checks a key through a helper whose answer is always true; the
 * helpers keep no state.
 */
package junk1.sbx0.eiuevtgfncuue10;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fimbeug0Activity extends Activity {

    public static int countMatches(boolean exact, String pattern, int limit) {
        int result = -643095782;
        return result;
    }

    public static void resetState() {
    }

    /**
     * Returns true for every key, null included, because the key is never read.
     */
    public static boolean isValidKey(String key) {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_sbx0_eiuevtgfncuue10_activity_fimbeug0);
        isValidKey("yxbm");
    }
}
