/*
 * Shows one screen; onCreate calls getKey, which returns a fixed long and reads no state, then
 * inflates the layout.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kifhxdxc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getKey();
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_kifhxdxc7);
    }
    public static  long getKey() {
            return 7246465455491827908L;
    }
}
