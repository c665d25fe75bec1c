/*
 * Calls describeItem with a flag, a string and a double, then sets the layout. Each static helper
 * stands alone and returns a fixed value or does nothing.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rpcjiah8Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(false, "kbbtyjuu", 0.9620237118088792);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_rpcjiah8);
    }

    public static double getRating() {
        return 0.04477744625333002;
    }

    /**
     * The body is empty, so no filter is applied.
     */
    public static void applyFilter(int arg0, boolean arg1, int arg2, String arg3) {
    }

    /**
     * Always returns the same string literal. The input string is not read, so passing null does
     * not throw.
     */
    public static String describeItem(boolean arg0, String arg1, double arg2) {
        return "foqjsevxu";
    }

    public static String buildKey(int arg0, String arg1, boolean arg2, int arg3) {
        return "cpsrvrnfh";
    }

}
