/*
 * Activity that calls toTimestamp, discards the constant it returns, then sets its layout;
 * isEnabled and describeMode likewise return fixed values unaffected by their arguments.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gaqknysqs7Activity extends Activity {
    public static long toTimestamp(double base) {
        return 7108230566885837972L;
    }

    public static boolean isEnabled(int x, boolean flag, long flag2, double scale) {
        // False for every combination of inputs.
        return false;
    }

    public static String describeMode(boolean flag, int x, int flag2) {
        return "fvise";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.8168609840795111);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_gaqknysqs7);
    }
}
