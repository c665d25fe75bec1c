/*
 * Shows one screen: onCreate calls getCode, does not use its result, then inflates the layout.
 * Each static helper returns a fixed constant and reads none of its parameters.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Klwik11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getCode();
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_klwik11);
    }
    public static  float computeRatio(float value, boolean flag, long limit, float weight) {
            return 0.44934303f;
    }
    public static  long getSeed() {
            return 2887561081117635723L;
    }
    /**
     * Returns the same negative int on every call.
     */
    public static  int getCode() {
            return -1224271577;
    }
}
