/*
 * An activity that sets its layout on creation after calling labelFor. Its static helpers return
 * fixed ints, longs or strings that ignore every argument.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pbmgpyy2Activity extends Activity {
    public static int countSteps() {
        return -337400009;
    }

    public static int fetchOffset() {
        return -1731918467;
    }

    public static String formatTag(String event) {
        return "gflla";
    }

    public static long rollSeed(double pulse, long base, long stamp, int seed) {
        return -8191495304132703939L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelFor yields the same string for any flag and ratio, and the result is dropped before
        // the layout is inflated.
        labelFor(true, 0.89270777f);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_pbmgpyy2);
    }

    public static String labelFor(boolean flag, float ratio) {
        return "gymfw";
    }
}
