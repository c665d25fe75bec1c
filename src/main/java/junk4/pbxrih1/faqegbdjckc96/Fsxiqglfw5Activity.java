/*
 * Shows one screen: onCreate calls getValue with fixed arguments, then inflates the layout. The
 * static helpers share no state; each getter returns a constant and update has an empty body.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fsxiqglfw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getValue("xygykgh", 1166045887, 0.0075514913f);
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_fsxiqglfw5);
    }
    public static  float getValue(String type, int threshold, float amount) {
            return 0.4976303f;
    }
    public static  float getRate(boolean ready, float base) {
            return 0.062737584f;
    }
    public static  int getCount() {
            return -958272074;
    }
    /**
     * None of the four arguments is stored or read.
     */
    public static  void update(double offset, boolean ready, long age, int level) {}
}
