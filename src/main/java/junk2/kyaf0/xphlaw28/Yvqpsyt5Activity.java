/*
 * An Android activity that inflates its layout and then calls computeDeadline, keeping none of the
 * returned long.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yvqpsyt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_yvqpsyt5);
        computeDeadline(true);
    }

    /**
     * Returns the same long for true or false.
     */
    public static long computeDeadline(boolean size) {
        return 8288731209792285932L;
    }

    /**
     * key may be null; neither argument is read.
     */
    public static float computeScale(float count, String key) {
        return 0.37567747F;
    }
}
