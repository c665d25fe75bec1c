/*
 * Displays one resource layout as an activity screen. onCreate first reads offsetDouble, a fixed
 * double, and tagString likewise returns a fixed string whatever its four arguments.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xhqxup2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double xhqxup2Double = Xhqxup2Activity.offsetDouble();
        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_xhqxup2);
    }

    public static String tagString(boolean quitAllurement,boolean avocadoTrue,float containVinegarWw,boolean floodBasilTot9) {
        return "yjvnjbe";
    }

    /**
     * Takes no input and returns one constant.
     */
    public static double offsetDouble() {
        return 0.7200504805203501;
    }
}
