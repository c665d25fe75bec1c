/*
 * Inflates a fixed layout after calling titleText and dropping the returned string.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wutdlbkow2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText();
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_wutdlbkow2);
    }

    /**
     * Returns one fixed value whatever height and sign are passed.
     */
    public static double adjustYield(double height, String sign) {
        return 0.6781520860187427;
    }

    /**
     * Empty body: the temperature, title and height passed in are not stored or forwarded.
     */
    public static void dispatchUpdate(String temperature, double title, int height) {    }

    public static String titleText() {
        return "nghpc";
    }
}
