/*
 * Shows a fixed layout after calling testFlag, which always returns false. The other static
 * helpers either return constants or, in the case of sendNotice, do nothing.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Swxydfe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testFlag(0.82629013F, 5868381320275954830L, 0.9892565351212725);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_swxydfe3);
    }

    public static boolean testFlag(float counter, long text, double marker) {
        return false;}

    public static float readBias() {
        return 0.51889F;}

    /**
     * Empty body: the value, both strings and group are never read, so null strings are accepted.
     */
    public static void sendNotice(float value, java.lang.String index, java.lang.String size, long group) {
    }

    public static float readMargin() {
        return 0.20067298F;}

    public static double scaleAmount(long lane, float marker) {
        return 0.2160022386034891;}
}
