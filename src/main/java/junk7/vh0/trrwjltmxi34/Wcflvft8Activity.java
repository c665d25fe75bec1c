/*
 * Shows its layout and then reads a priority; getPriority and computeLimit return constants and
 * initialize has an empty body, so no setup takes place.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wcflvft8Activity extends Activity {
    public static long computeLimit(String key, boolean flag) {
        return 4187050677714493655L;
    }

    public static void initialize() {
        // no-op
    }

    public static int getPriority() {
        return -1573866572;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_wcflvft8);

        getPriority();
    }
}
