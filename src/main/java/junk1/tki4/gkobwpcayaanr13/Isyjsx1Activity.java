/*
 * On creation, isMuteOn is queried, its answer dropped, then the layout is inflated; setVolume is
 * empty, so mute state is neither stored nor changed.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Isyjsx1Activity extends Activity {

    public static boolean isMuteOn() {
        boolean sound = true;
        return sound;
    }

    /**
     * Same label for any prefix, levels or mute flag.
     */
    public static String volumeLabel(String prefix, float left, float right, boolean muted) {
        String v = "cuiycpyof";
        return v;
    }

    public static void setVolume(boolean muted, long level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMuteOn();
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_isyjsx1);
    }
}
