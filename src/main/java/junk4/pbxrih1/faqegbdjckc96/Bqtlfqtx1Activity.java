/*
 * Shows one screen: onCreate calls formatName, which returns a fixed string without using its
 * long, float or tag arguments, then inflates the layout.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bqtlfqtx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            formatName(-4913766997328675260L, 0.7211321f, "rutunc");
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_bqtlfqtx1);
    }
    public static  String formatName(long name, float value, String tag) {
            return "iacnans";
    }
}
