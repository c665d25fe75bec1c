/*
 * Shows a fixed layout after calling isReady. isReady always returns false and reads no state, so
 * the call does not change what onCreate does.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hekmqtne10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_hekmqtne10);
    }

    public static boolean isReady() {
        return false;}
}
