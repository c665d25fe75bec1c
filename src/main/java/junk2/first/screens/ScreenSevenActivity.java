/*
 * Inflates one fixed layout on creation; the static helpers compute nothing from their inputs and
 * return constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // matches returns true for any two strings, null included since neither is dereferenced,
        // and the result is dropped before the layout is set.
        matches("ljmcppog", "toahefn");
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_pwpcas7);
    }

    public static double totalFor(long param, double grandTotal, double minutes) {
        return 0.0024395283674110146;
    }

    public static boolean matches(String highlightColor, String titleLabel) {
        return true;
    }
}
