/*
 * Builds a screen from a single layout, first calling a scale getter whose value is dropped. Every
 * static helper returns a literal and depends on no input or shared state.
 */
package junk4.bvrh7.etprrotctfte90;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kgkrwp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float is discarded, and getScale only returns a constant, so this call leaves the
        // Activity unchanged.
        getScale();
        setContentView(R.layout.junk4_bvrh7_etprrotctfte90_activity_kgkrwp0);
    }


    /**
     * The result is the same string for any arguments; none is read.
     */
    public static String getName(double axisBishop, int timeoutRout, long expectExasperate, boolean siesta) {
        return "sblrrms";
    }

    public static float getScale() {
        return 0.47703576f;
    }

    public static boolean isEnabled() {
        return true;
    }

}
