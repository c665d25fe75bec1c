/*
 * Builds a screen from one layout after passing a flag and a literal string to an input handler.
 * That handler has an empty body, and the four other static helpers return constants without
 * reading their arguments, so no input is processed or stored.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rfimunp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleInput does nothing with its arguments, so this call has no effect on the Activity
        // before its layout is set.
        handleInput(false, "hxgmlfrks");
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_rfimunp4);
    }


    public static String getPrefix(long trikeBe, int gamePuzzle, long siesta, float axisValue) {
        return "adi";
    }

    public static void handleInput(boolean scaleBad, String constellationTire) {
    }

    public static float getMultiplier() {
        return 0.8090702f;
    }

    /**
     * All four parameters are ignored; the suffix is the same literal on every call.
     */
    public static String getSuffix(String monthDance, float sweetLawn, boolean sophomoreRaw, boolean saturateFool) {
        return "kqsdmbqg";
    }

    /**
     * Returns the same negative long for any int and long pair.
     */
    public static long computeNonce(int thinkDream, long pocketIntroduce) {
        return -3846276911118863717L;
    }

}
