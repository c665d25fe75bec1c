/*
 * Creates a screen from one layout after scaling a literal float whose result is discarded. Both
 * static helpers return a constant and keep no state.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vbohtkhyv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scaled value is not used, and scaleValue has no side effects, so the layout shown is
        // unaffected.
        scaleValue(0.28778607f);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_vbohtkhyv0);
    }


    /**
     * Returns the same float regardless of the input; the argument is never multiplied or
     * otherwise used.
     */
    public static float scaleValue(float ignoreFece) {
        return 0.8998798f;
    }

    public static long computeSeed(long trikeBe, String staircaseUpside, long uncleSnow) {
        return 9055135542089247077L;
    }

}
