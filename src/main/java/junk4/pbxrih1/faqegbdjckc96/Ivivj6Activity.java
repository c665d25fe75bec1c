/*
 * Shows one screen: onCreate inflates the layout and only then calls updateVisibility(false).
 * Because that method's body is empty, no view is hidden. The other helpers either return
 * constants or do nothing.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ivivj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_ivivj6);
            updateVisibility(false);
    }
    public static  double getScale(float scale, String label, double factor, int count) {
            return 0.734870289679129;
    }
    public static  long getStamp(long l) {
            return 341101954743073064L;
    }
    public static  void updateVisibility(boolean visible) {}
    public static  void setTitle(String name) {}
}
