/*
 * Shows one screen: onCreate inflates the layout and then calls compute with fixed arguments.
 * compute returns a constant int whatever it is passed, and init has an empty body.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Phyhyvou2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_phyhyvou2);
            compute(0.7735148f, -345757887, "sid", true);
    }
    public static  int compute(float conn, int space, String tag, boolean flag) {
            return 830863301;
    }
    public static  void init() {
    }
}
