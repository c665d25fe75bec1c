/*
 * Calls getDiscount and then sets the layout. Both helpers return constants.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wnxlkde10Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscount();
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_wnxlkde10);
    }

    /**
     * Returns the same int for any float, NaN included.
     */
    public static int rankOrder(float arg0) {
        return 988982383;
    }

    public static double getDiscount() {
        return 0.5476392741441067;
    }

}
