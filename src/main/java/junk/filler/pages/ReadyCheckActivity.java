/*
 * Activity whose onCreate calls checkReady and then shows one layout; checkReady returns true for
 * every input.
 */
package junk.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ReadyCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is not checked, so the layout is set regardless of the result.
        checkReady(0.2154508819687272, 0.9795455f);
        setContentView(R.layout.junk9_soeui4_iwqpctq77_activity_mwpqctoun0);
    }

    public static boolean checkReady(double input, float factor) {
        return true;
    }
}
