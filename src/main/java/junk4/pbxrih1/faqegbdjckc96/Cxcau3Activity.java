/*
 * Shows one screen whose onCreate calls start before inflating the layout. start and prepare have
 * empty bodies, and checkTag and getWeight return constants, so no call order is needed among
 * them.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cxcau3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            start();
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_cxcau3);
    }
    public static  void start() {
    }
    public static  boolean checkTag(String tag) {
            return true;
    }
    public static  double getWeight(boolean first, boolean second, boolean limit, boolean unit) {
            return 0.14591783933744784;
    }
    public static  void prepare() {
    }
}
