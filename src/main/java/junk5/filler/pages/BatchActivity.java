/*
 * Shows a single layout when created. Its static helpers ignore their inputs and return fixed
 * values, and onCreate calls getBatchSize only to discard the result.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize();
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_nynmks3);
    }

    /**
     * Returns false whether value is true or false.
     */
    public static boolean invertFlag(boolean value) {
        return false;
    }

    /**
     * Always returns the same negative int; no size is computed.
     */
    public static int getBatchSize() {

        return -911227007;

    }

    public static float getOpacity() {
        return .7941772f;

    }


}
