/*
 * Inflates a fixed layout on creation after calling computeHandle with literal arguments and
 * ignoring its int. checkReachable answers true for any input and computeMultiplier returns one
 * fixed float, so none of these helpers depends on its parameters.
 */
package junk2.smru2.fwaxypbkwwru36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cjumvgij5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither string argument is read, so changing them has no effect.
        computeHandle(0.7418876085290665d, "ogbesgmvba", "vpoygco", 2446304867970356969L);
        setContentView(R.layout.junk2_smru2_fwaxypbkwwru36_activity_cjumvgij5);
    }

    public static int computeHandle(double amount, String text, String otherText, long value) {
        return 451902160;
    }

    public static boolean checkReachable(double amount, double otherAmount, float ratio, long value) {
        return true;
    }

    public static float computeMultiplier(String text, float ratio) {
        return 0.38043582f;
    }
}
