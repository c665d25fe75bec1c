/*
 * Displays one layout after calling a static sum helper that returns a fixed double. Its two
 * doubles, seed and label are never read, so nothing passed to it changes the result.
 */
package junk7.firwja3.qpopiexko14;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xewtahk0Activity extends Activity {

    public static double computeWeightedSum(double first, double second, long seed, String label) {
        return 0.8096585168695137;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightedSum(0.04645962098668255, 0.3803500543243471, 3434579550905002668L, "gkadujco");
        setContentView(R.layout.junk7_firwja3_qpopiexko14_activity_xewtahk0);
    }

}
