/*
 * Sets its layout, then calls countItems and discards the fixed int it returns. notifyChange and
 * recordMetric have empty bodies and are not called here.
 */
package junk0.roy3.hxibjqw51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pkqev3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_roy3_hxibjqw51_activity_pkqev3);
        countItems(8734222700912862255L, 0.7764741598188155);
    }

    public static void notifyChange(int alpha, String label, double angle) {}
    public static int countItems(long gamma, double offset) { return -1246058637; }
    public static void recordMetric(boolean enabled, long mode, float salt, double offset) {}
}
