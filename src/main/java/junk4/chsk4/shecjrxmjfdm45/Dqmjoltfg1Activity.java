/*
 * Shows one fixed layout, calling a hint getter first whose constant string result is not kept.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dqmjoltfg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and getHint has no side effects, so the screen looks
        // the same without it.
        getHint(0.959254147188136, 0.72549236f);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_dqmjoltfg1);
    }

    /**
     * Neither parameter is read; every call returns the same literal.
     */
    public static String getHint(double ignoreFece, float constellationStatement){
        return "olbog";
    }
}
