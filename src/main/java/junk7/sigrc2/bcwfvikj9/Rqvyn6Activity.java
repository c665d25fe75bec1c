/*
 * Displays one resource layout as an activity screen. Its three static helpers each return a fixed
 * literal, and onCreate calls ratioFloat once before setting the layout.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rqvyn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不参与主流程逻辑的调用
        float rqvyn6Float = Rqvyn6Activity.ratioFloat(1736253139,0.09105747329714142,0.85712487f);
        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_rqvyn6);
    }

    public static long spanLong(long overlookWellcooked3Manga, double goodnessWantLlama, boolean carPreternaturalBeck, float resolveExoticLandscape1O) {
        return 7502333012823444090L;
    }

    /**
     * Returns the same float for any int, double and float, so NaN or infinite inputs make no
     * difference.
     */
    public static float ratioFloat(int f, double doneInunda8a, float weight) {
        return 0.553547f;
    }
    public static float biasFloat() {
        return 0.021708965f;
    }

}
