/*
 * Shows one screen whose onCreate calls getIndex, which returns the same negative int for any x
 * and y, before setting the content view.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gmhdok4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getIndex(0.028073644826716038, 0.8868505f);
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_gmhdok4);
    }
    public static  int getIndex(double x, float y) {
            return -1167021162;
    }
}
