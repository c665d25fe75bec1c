/*
 * Shows a fixed layout after calling scoreValue, whose constant double is not kept.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ffbxekt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(0.94309783F, -8637564489869291626L);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_ffbxekt9);
    }

    /**
     * Returns one fixed int whatever code and countFlag hold.
     */
    public static int countItems(long code, boolean countFlag) {
        return 278080779;}

    /**
     * Returns a constant string; the long and float are never read.
     */
    public static java.lang.String buildTitle(long name, float code) {
        return "ihasngpoku";}

    public static double scoreValue(float factor, long amount) {
        return 0.46848839617478166;}
}
