/*
 * Shows a fixed layout on creation, first calling readToken and discarding the long it returns.
 * The read helpers take no input from any source, and each returns a compile-time constant.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Grmgdqf10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readToken();
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_grmgdqf10);
    }

    public static long readToken() {
        return 6057184734939854110L;
    }

    public static int readLimit() {
        return -250768735;
    }

    /**
     * Null or empty strings cause no failure here because neither text argument is dereferenced.
     */
    public static long readHash(double amount, int count, String text, String otherText) {
        return 872277431506727584L;
    }

    public static long readDelay(float ratio, float otherRatio) {
        return -8181646912708509130L;
    }
}
