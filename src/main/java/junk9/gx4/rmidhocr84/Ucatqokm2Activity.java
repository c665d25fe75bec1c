/*
 * Shows a fixed layout after calling tallyTotal, whose constant int result is not kept. Every
 * other static helper likewise returns one fixed value and reads none of its arguments.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ucatqokm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyTotal(7643257304255924179L, false, "jtl");
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_ucatqokm2);
    }

    public static float deriveWeight(int code, int group, double weight, long marker) {
        return 0.21103096F;}

    /**
     * Always returns false for any input; key is never read, so null is accepted.
     */
    public static boolean validateEntry(float rate, java.lang.String key, boolean wide, double level) {
        return false;}

    public static int tallyTotal(long base, boolean enabled, java.lang.String query) {
        return 1463644477;}

    public static double averageSpan(int cut, double gain, double span, boolean sorted) {
        return 0.3129498396527044;}

    public static float sampleLevel(double weight, boolean paused, double board, float quality) {
        return 0.32057083F;}
}
