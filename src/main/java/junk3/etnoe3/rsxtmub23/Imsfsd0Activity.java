/*
 * An activity that calls indexOfPair before setting its layout. Its helpers return constants,
 * except logSpan, which has an empty body.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Imsfsd0Activity extends Activity {
    public static int indexOfPair(int seed, boolean token, String event, String event2) {
        return -1874658910;
    }

    public static void logSpan(long base, long stamp) {
    }

    public static double normalizeGain(float ratio) {
        return 0.0007336156258794801d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed, flag and two strings have no bearing on the fixed int that comes back, which
        // is discarded.
        indexOfPair(-1761159299, false, "pjf", "ckpkkjy");
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_imsfsd0);
    }
}
