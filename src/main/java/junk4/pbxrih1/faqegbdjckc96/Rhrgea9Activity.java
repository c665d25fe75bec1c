/*
 * Shows one screen whose onCreate inflates the layout and then calls isValid. The three static
 * helpers return constants and keep no state.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rhrgea9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_rhrgea9);
            isValid("ixftd", true);
    }
    /**
     * Returns false for every name and flag, so passing a true flag does not change the answer.
     */
    public static  boolean isValid(String name, boolean flag) {
            return false;
    }
    public static  long getDelay(double alpha, long position, boolean enabled) {
            return 3204739858105514149L;
    }
    public static  long getCode(String offset, boolean source, float size, float value) {
            return -2296826974842061826L;
    }
}
