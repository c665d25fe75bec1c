/*
 * Sets its layout and then calls buildTitle, ignoring the string it returns. The two builders
 * return literal strings, and checkReady always answers false.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kctfh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_kctfh6);
        // Running this after setContentView changes nothing visible, because buildTitle neither
        // touches views nor stores its result.
        buildTitle();
    }

    public static String buildTitle() {
        return "svfafjpj";
    }

    public static boolean checkReady(double amount, int count, double otherAmount, int otherCount) {
        return false;
    }

    public static String buildLabel(double amount, int count, String text) {
        return "geblabl";
    }
}
