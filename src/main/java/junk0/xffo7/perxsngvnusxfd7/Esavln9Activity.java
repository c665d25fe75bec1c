/*
 * Reads getVolume and then sets the layout. setVolume has an empty body and no field holds a
 * volume, so getVolume returns the same value even after setVolume is called.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Esavln9Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume();
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_esavln9);
    }

    public static int findTrackIndex(String arg0, long arg1) {
        return 429740115;
    }

    /**
     * A fixed double; nothing written by setVolume is read back here.
     */
    public static double getVolume() {
        return 0.8513757125533683;
    }

    public static void setVolume(double arg0) {
    }

}
