/*
 * Sets a fixed layout. addItem has an empty body, so its call in onCreate stores nothing.
 * computeTotal and getDiscount return constants that ignore their inputs.
 */
package junk3.yqvv3.exfqspai79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lvhgkp6Activity extends Activity {
    public static double computeTotal(int fydim, int fydimension, String finp) {
        return 0.47356140309020456;
    }

    public static void addItem(String capikey) {
    }

    public static float getDiscount() {
        return 0.3240813F;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addItem("pbvdiuvi");
        setContentView(R.layout.junk3_yqvv3_exfqspai79_activity_lvhgkp6);
    }
}
