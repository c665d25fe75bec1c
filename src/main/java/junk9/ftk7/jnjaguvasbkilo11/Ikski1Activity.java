/*
 * An Android screen that calls mixLevels and then inflates its layout. Each helper returns one
 * fixed value and ignores its inputs, so mixLevels does not combine gain and scale, and
 * sampleLevel accepts a null flag without effect.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ikski1Activity extends Activity {
    public static float sampleLevel(String flag, int value, double scale, long duration) {
        return 0.9392576f;
    }

    public static String buildTag(long level, double count, int scale, double label) {
        return "ghdtf";
    }

    public static float mixLevels(float gain, float scale) {
        return 0.97632587f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(0.13390583f, 0.47114748f);
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_ikski1);
    }
}
