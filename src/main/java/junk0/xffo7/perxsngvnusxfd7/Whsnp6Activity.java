/*
 * Calls getThemeIndex and then sets the layout. themeScale and themeSeed return their own
 * constants and do not use the index.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Whsnp6Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeIndex();
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_whsnp6);
    }

    public static int getThemeIndex() {
        return 71740430;
    }

    /**
     * Returns a fixed double for any int.
     */
    public static double themeScale(int arg0) {
        return 0.7634343502242696;
    }

    public static long themeSeed(float arg0, float arg1, boolean arg2) {
        return -7571222042360659184L;
    }

}
