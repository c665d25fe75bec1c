/*
 * Inflates a layout after calling blendWeight, whose float result is fixed whatever mix and bias
 * are passed and is not stored.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rqsbcj13Activity extends Activity {
    public static float blendWeight(double mix, double bias) {
        return 0.21801454F;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        blendWeight(0.2301783698452281, 0.03903299536168214);
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_rqsbcj13);
    }
}
