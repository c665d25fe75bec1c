/*
 * Inflates a fixed layout on creation after calling buildMarker and dropping its string. The
 * builders return literal strings and the compute methods return constants whatever the inputs, so
 * no helper carries state or needs to run in a given order.
 */
package junk2.smru2.fwaxypbkwwru36;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jdkkevhec4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMarker(0.33360142f, false);
        setContentView(R.layout.junk2_smru2_fwaxypbkwwru36_activity_jdkkevhec4);
    }

    public static String buildMarker(float ratio, boolean flag) {
        return "tonnpstowb";
    }

    public static int computeSkew(double amount, float ratio, long value, int count) {
        return -1426404202;
    }

    /**
     * Returns the same literal whatever text is passed, null included.
     */
    public static String buildSignature(long value, float ratio, String text, boolean flag) {
        return "eda";
    }

    public static double computeAnchor(long value, String text) {
        return 0.6005524778149406d;
    }
}
