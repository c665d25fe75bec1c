/*
 * Inflates a fixed layout on creation. Each static helper returns a constant regardless of its
 * parameters. onCreate calls getMaxItems only for a value it does not keep.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nnmtxl11Activity extends Activity {
    /**
     * Returns a negative constant whatever the inputs, so callers cannot rely on it being zero or
     * above.
     */
    public static int getRetryCount(long ldegree, double mignoreScale, boolean base, float dmaximum) {
        return -1283288405;
    }

    public static double estimateCost(String synchronize, double attemptThreshold, double fretryCount) {
        return 0.21276506306609566;
    }

    public static int getMaxItems() {
        return 196940286;
    }

    public static double calculateRate(long inputlast, long sstart) {
        return 0.45484990952601345;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxItems();
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_nnmtxl11);
    }
}
