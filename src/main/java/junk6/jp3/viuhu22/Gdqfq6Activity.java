/*
 * Activity that installs its layout and then calls getThreshold, dropping the result; the static
 * helpers each return one constant and ignore their parameters.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gdqfq6Activity extends Activity {
    public static double getThreshold() {
        return 0.27935927885983447;
    }

    public static float adjustValue(float base, int x, float scale) {
        return 0.95724833F;
    }

    public static float scaleFactor(boolean flag, long flag2, String status, boolean flag3) {
        return 0.8853666F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_gdqfq6);
        // Its result is discarded, so running it after setContentView changes nothing.
        getThreshold();
    }
}
