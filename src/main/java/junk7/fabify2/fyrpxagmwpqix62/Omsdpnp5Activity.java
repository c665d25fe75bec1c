/*
 * Calls tagFor with fixed arguments, then sets the content view; tagFor, ratioFor and baseRate
 * each return a fixed literal without reading their inputs.
 */
package junk7.fabify2.fyrpxagmwpqix62;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Omsdpnp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(false, 0.617024654650371, 1653659693259829217L, "neby");
        setContentView(R.layout.junk7_fabify2_fyrpxagmwpqix62_activity_omsdpnp5);
    }

    /**
     * The tag argument is not echoed back; a fixed string is returned instead.
     */
    public static String tagFor(boolean flag, double seed, long offset, String tag){
        return "jdtpcwpnl";
    }

public static double ratioFor(int index){
        return 0.1811692445954003;
    }

public static float baseRate(){
        return 0.6692256f;
    }

}
