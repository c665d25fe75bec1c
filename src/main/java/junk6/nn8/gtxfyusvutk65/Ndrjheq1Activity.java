/*
 * Shows a single screen from its layout after calling computeFactor, which returns the same double
 * whether active is true or false.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ndrjheq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_ndrjheq1);
    }

    public static double computeFactor(boolean active) {
        return 0.4956991331643952d;
    }
}
