/*
 * An Android activity that inflates its layout and then calls computeMix, whose double result is
 * not stored.
 */
package junk2.kyaf0.xphlaw28;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fslfxj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kyaf0_xphlaw28_activity_fslfxj3);

        computeMix(1223981615, -71274020);
    }

    public static void applyAdjust(int limit, float depth, double hint, boolean label) {}

    public static int getBaseCount(){
        return 510576055;
    }

    /**
     * Returns a constant; threshold and bias are never added together, so int overflow cannot
     * occur here.
     */
    public static double computeMix(int threshold, int bias){
        return 0.24259119929170536;
    }
}
