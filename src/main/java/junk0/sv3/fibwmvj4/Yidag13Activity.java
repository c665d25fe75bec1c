/*
 * Calls idLabel, discards the fixed string it returns for any alpha, then sets the layout.
 * volumeLevel and pitchRatio are not called, and both return constants.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yidag13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idLabel(3857149342886344232L);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_yidag13);
    }

    public static String idLabel(long alpha) { return "jse"; }
    public static double volumeLevel() { return 0.09344504431867362; }
    public static float pitchRatio(float count, String name) { return 0.31650615F; }
}
