/*
 * Shows a fixed layout, then calls isScanning, which always returns true. It touches no views, so
 * calling it after setContentView changes nothing.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jhpagnu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_jhpagnu4);
        isScanning();
    }

    /**
     * Returns one fixed float for any cut, stamp and button.
     */
    public static float readSignal(long cut, long stamp, float button) {
        return 0.5055259F;}

    public static boolean isScanning() {
        return true;}

    public static float readDepth(int signal, double threshold, long panel, float font) {
        return 0.49500734F;}

    /**
     * Always false, whatever active, zoom, font and limit hold.
     */
    public static boolean checkCode(boolean active, double zoom, int font, int limit) {
        return false;}
}
