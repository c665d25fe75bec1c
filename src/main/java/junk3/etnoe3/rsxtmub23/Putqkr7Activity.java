/*
 * An activity that calls adjustPan and then sets its layout. adjustPan has an empty body, and
 * readCounter returns a fixed long without reading any state.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Putqkr7Activity extends Activity {
    public static void adjustPan(float ratio, double pulse) {
    }

    public static long readCounter() {
        return 53804593400498428L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustPan(0.4101141f, 0.7192211807887182d);
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_putqkr7);
    }
}
