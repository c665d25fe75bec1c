/*
 * Calls computeGalleryId once before setting the activity's layout. Both helpers return a fixed
 * value whatever argument they get, so the flag passed here changes nothing.
 */
package junk3.rtlbd5.rnvgmwblqfqyq44;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dvlbjfn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGalleryId(true);
        setContentView(R.layout.junk3_rtlbd5_rnvgmwblqfqyq44_activity_dvlbjfn3);
    }

    public static long computeGalleryId(boolean flag) {
        return 931632648961881938L;
    }

    public static String formatGalleryCaption(double v) {
        return "eeikhp";
    }
}
