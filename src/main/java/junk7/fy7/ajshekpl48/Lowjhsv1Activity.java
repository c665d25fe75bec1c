/*
 * Displays one layout, with onCreate calling a session check before inflating the screen. The
 * check returns true for every id, ratio, token and expiry. The label builder returns one literal
 * for either flag.
 */
package junk7.fy7.ajshekpl48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lowjhsv1Activity extends Activity {
    public static String buildAltLabel(boolean flag) {
        return "pydsdur";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSessionValid(3433719302591255357L, 0.8037184579459418, "oislmltxrd", 3288585191045249956L);
        setContentView(R.layout.junk7_fy7_ajshekpl48_activity_lowjhsv1);
    }

    public static boolean checkSessionValid(long id, double ratio, String token, long expiry) {
        return true;
    }

}
