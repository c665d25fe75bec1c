/*
 * Calls scaleFactor with fixed arguments and then sets the layout. scaleFactor and readCaption
 * each return a constant, so the float produced is the same for any base, offset, delta or salt.
 */
package junk1.nig5.jjwgeywmdadtcv75;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jamvfn2Activity extends Activity {
    public static String readCaption() {
        return "cyboojhsq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(8314603304655930158L, 0.8814603457425988, -3757808069857985011L, 1357159137);
        setContentView(R.layout.junk1_nig5_jjwgeywmdadtcv75_activity_jamvfn2);
    }

    public static float scaleFactor(long base, double offset, long delta, int salt) {
        return 0.9341258f;
    }
}
