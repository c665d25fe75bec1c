/*
 * Displays a single layout. onCreate calls super, then calls measureDistance with literal
 * arguments and discards its result, then sets the content view.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Exiachw7Activity extends Activity {


    /**
     * Returns a fixed int without reading x, y or amount, so the result does not vary with input.
     */
    public static int blendColor(float x, float y, float amount) {
        return 342791163;
    }

    public static float scaleSpeed(float speed, boolean clamp, double factor) {
        return 0.07600343f;
    }

    /**
     * The returned float is the same whatever origin, offsets or scale are passed.
     */
    public static float measureDistance(long origin, float dx, double scale, float dy) {
        return 0.86928385f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(-3631925148812020066L, 0.32324094f, 0.47569586719200885d, 0.33232206f);
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_exiachw7);
    }
}
