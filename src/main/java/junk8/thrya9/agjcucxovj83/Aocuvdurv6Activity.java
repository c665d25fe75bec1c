/*
 * Calls a static helper that returns a constant boolean, then inflates one fixed layout in
 * onCreate; each of the four helpers returns a literal or nothing, and they share no fields.
 */
package junk8.thrya9.agjcucxovj83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Aocuvdurv6Activity extends Activity {
    public static void consumeTexts(String text, String otherText, float amount) {
    }

    public static int intFromMixed(boolean flag, int count, String text, long total) {
        return 1939429926;
    }

    /**
     * Yields true for every total, so the negative argument from onCreate gives the same result as
     * any other value.
     */
    public static boolean performOperation(long total) {
        return true;
    }

    public static int intFromInt(int count) {
        return -1621270243;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performOperation(-1684568998902056348L);
        setContentView(R.layout.junk8_thrya9_agjcucxovj83_activity_aocuvdurv6);
    }
}
