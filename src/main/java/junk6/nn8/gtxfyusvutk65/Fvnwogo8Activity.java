/*
 * Shows a single screen from its layout after calling isReady, which returns true without reading
 * its id, limit or seed. getTitle returns a fixed string for any threshold, and neither method
 * holds state.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fvnwogo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-7864347849279192235L, 0.0822168f, -420191710772663255L);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_fvnwogo8);
    }

    public static boolean isReady(long id, float limit, long seed) {
        return true;
    }

    public static String getTitle(float threshold) {
        return "fybiaq";
    }
}
