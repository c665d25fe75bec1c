/*
 * Shows one screen whose onCreate calls getLabel with fixed arguments before inflating the layout.
 * The static helpers keep no fields: the getters return constants, isReady always returns true and
 * clear has an empty body.
 */
package junk4.pbxrih1.faqegbdjckc96;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Utmglymsx8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getLabel("qyuuiupfp", 86427501818726678L, false);
        setContentView(R.layout.junk4_pbxrih1_faqegbdjckc96_activity_utmglymsx8);
    }
    /**
     * The tag, value and active flag are not read, so the same string is returned each time.
     */
    public static  String getLabel(String tag, long value, boolean active) {
            return "tvuifs";
    }
    public static  float getSize(String key, long offset) {
            return 0.7346965f;
    }
    public static  void clear() {
    }
    public static  boolean isReady() {
            return true;
    }
    public static  double computeValue(int first, int second, int third) {
            return 0.2738016300505699;
    }
}
