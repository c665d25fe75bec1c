/*
 * Shows a fixed layout on creation after calling prepare, which has an empty body; fitsInset
 * returns true for any input.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_clwfcwaux2);
    }

    public static boolean fitsInset(String start, int inset, double emphasis, double imageWidth) {
        return true;
    }

    /**
     * Nothing is prepared here, so moving the call after setContentView would change nothing.
     */
    public static void prepare() {
    }
}
