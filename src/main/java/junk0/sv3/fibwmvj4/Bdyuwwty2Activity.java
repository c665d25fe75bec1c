/*
 * Sets its layout, then calls toBucket and ignores the int it returns. Each helper returns a
 * constant, so toBucket maps every float, NaN included, to one bucket value.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bdyuwwty2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_bdyuwwty2);
        toBucket(0.8437967F);
    }

    public static int toBucket(float input) { return 1385671525; }
    public static float sampleWeight(int slot, int rate, long offset) { return 0.04599178F; }
    public static boolean shouldRetry(int index, long matrix, double gamma, int span) { return false; }
}
