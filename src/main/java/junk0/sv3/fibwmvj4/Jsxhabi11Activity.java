/*
 * Sets its layout, then calls calcDeadline and ignores the result. calcDeadline returns one fixed
 * long for any inputs, nameOf returns a constant string, and pauseTimer does nothing.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jsxhabi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_jsxhabi11);
        calcDeadline(true, -4710473316416790585L, 0.6427390374408933);
    }

    public static void pauseTimer() {}
    public static String nameOf() { return "vkufcgq"; }
    public static long calcDeadline(boolean flag, long beta, double alpha) { return -6916730570365694439L; }
}
