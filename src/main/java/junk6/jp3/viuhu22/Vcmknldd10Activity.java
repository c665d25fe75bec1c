/*
 * Activity whose onCreate just runs the base setup and installs its layout; getDelay and getAlpha
 * return fixed constants and read none of their arguments.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vcmknldd10Activity extends Activity {
    public static long getDelay(float base, String status) {
        return 5225425597940637824L;
    }

    public static float getAlpha(long flag, boolean flag2) {
        return 0.09579581F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_vcmknldd10);
    }
}
