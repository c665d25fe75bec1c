/*
 * Checks a token through a static helper and then shows its layout; the helpers return fixed
 * values, so checkToken answers true and isReady false for any input.
 */
package junk7.uidlpy5.kmptgsvntqmyb25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vgrspkxn5Activity extends Activity {
    public static float scaleValue(String name, int index, float factor, double ratio) {
        return 0.32156247F;
    }

    public static void notifyUpdate(String label, int index, double value) {
        // no-op
    }

    public static boolean checkToken(int code, double ratio, String token, long stamp) {
        return true;
    }

    public static double getThreshold() {
        return 0.648095530496256;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean from checkToken is neither stored nor tested, so it cannot stop
        // setContentView from running.
        checkToken(248938022, 0.33709480311349893, "fmydors", -4841993302227603598L);
        setContentView(R.layout.junk7_uidlpy5_kmptgsvntqmyb25_activity_vgrspkxn5);
    }
}
