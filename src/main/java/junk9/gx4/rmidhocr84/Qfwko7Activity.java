/*
 * Shows a fixed layout after calling isPending, which always returns true; onCreate does not keep
 * the result.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qfwko7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending();
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_qfwko7);
    }

    /**
     * Returns one constant int; neither string is read, so either may be null.
     */
    public static int resolveCode(long lane, int tries, java.lang.String group, java.lang.String code) {
        return 1555352063;}

    public static boolean isPending() {
        return true;}
}
