/*
 * Inflates one fixed layout in onCreate, then calls a static helper that returns a constant
 * double; the three helpers return literals and share no state, so swapping the two onCreate steps
 * would not change the screen.
 */
package junk8.thrya9.agjcucxovj83;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Activity that only shows its layout; the static helpers ignore their arguments.
 */
public class Cmwiyr2Activity extends Activity {
    public static boolean flagFromFlags(boolean flag, boolean otherFlag) {
        return true;
    }

    public static double computeSum(int count, int otherCount, double ratio) {
        return 0.6475133131855005;
    }

    public static String textFromTextAndNumbers(String text, float amount, double ratio) {
        return "xol";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_thrya9_agjcucxovj83_activity_cmwiyr2);
        computeSum(1485192, 735965727, 0.8723935878754937);
    }
}
