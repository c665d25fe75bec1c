/*
 * Shows one screen: onCreate only runs base setup and inflates the layout. The three static
 * helpers are not called from onCreate; each returns a fixed value and reads none of its
 * arguments.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rsafangg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_rsafangg0);
    }
    public static  String getName(double value, float scale) {
            return "wyg";
    }
    public static  float getRatio(float rate, String label, boolean first, boolean second) {
            return 0.8415748f;
    }
    public static  int getCount(double q, double value, double score, float cnt) {
            return -1369072637;
    }
}
