/*
 * Displays one layout, with onCreate calling the multiplier helper between base setup and
 * setContentView. All four static helpers return literals independent of input. The multiplier is
 * therefore the same for any label, and the retry count never changes between calls.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Asbuasjss8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMultiplier("hcaqj");
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_asbuasjss8);
    }

    public static double computeMultiplier(String label) {
        return 0.6942326778503677;
    }
    public static long computeExpiryTicks(double ratio) {
        return -7698834460542221553L;
    }

    public static String buildPreviewTitle(long seed, int count, boolean flag) {
        return "hxqpg";
    }

    public static int computeMaxRetries() {
        return 452724700;
    }

}
