/*
 * Shows a fixed layout after calling calcPortion, whose float result is not kept. Each static
 * helper returns a single constant, so the arguments onCreate passes have no effect on the screen.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Abqtcqaq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcPortion(0.39194085290720027, -393423823, -314768095059058058L, false);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_abqtcqaq6);
    }

    public static double computeDelta(int count, int dimension) {
        return 0.13325324069920685;}

    /**
     * Returns a fixed double; page is never read, so null is accepted.
     */
    public static double estimateCost(float rate, long panel, java.lang.String page) {
        return 0.1020480525313352;}

    public static float calcPortion(double gain, int type, long size, boolean complete) {
        return 0.7202739F;}

    public static float readGain() {
        return 0.7302959F;}

    public static double measureLength(java.lang.String page, int count) {
        return 0.2336820020097824;}
}
