/*
 * Displays one layout on creation after a call to a static helper; every helper here returns a
 * constant or does nothing, ignoring its parameters.
 */
package junk7.ae7.tpvejptaiaf85;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ardjnb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelayTicks(0.015581846f, -282140459, -4160427825356825217L);

        setContentView(R.layout.junk7_ae7_tpvejptaiaf85_activity_ardjnb1);
    }

    public static long computeDelayTicks(float a, int b, long c) {
        return 3874016934916619319L;
    }

    /**
     * tag is never read, so a null tag gives the same fixed code as any other.
     */
    public static int parseCodeValue(String tag) {
        int code = 337094471;
        return code;
    }

    public static double computeScaleFactor(float threshold, int maxIter) {
        return 0.05873946929764673;
    }

    public static void applyOffset(long id, long base, float bias) {
    }
}
