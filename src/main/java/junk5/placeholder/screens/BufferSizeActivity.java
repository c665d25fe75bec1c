/*
 * Calls getBufferSize before setting one layout and drops the result. The static helpers only
 * return constants or do nothing.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BufferSizeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBufferSize();
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_fvunerbs8);
    }

    /**
     * Does nothing with message.
     */
    public static void reportError(String message) {
    }


    /**
     * Constant float.
     */
    public static float getScaleFactor() {
        return .3153612f;
    }

    /**
     * Fixed positive int, not computed.
     */
    public static int getBufferSize() {
        return 1628253770;

    }


    /**
     * Returns the same negative int for every index, NaN included; no rounding or mapping happens.
     */
    public static int mapIndex(float index) {

        return -1917824642;
    }


}
