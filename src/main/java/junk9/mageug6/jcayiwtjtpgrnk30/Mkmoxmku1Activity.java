/*
 * Shows a layout once billingRate has been called. Both static helpers return constants, so plan,
 * cycle, base and amount never change their results.
 */
package junk9.mageug6.jcayiwtjtpgrnk30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mkmoxmku1Activity extends Activity {
    public static float billingRate(int plan, String cycle, double base) {
        return 0.09554517F;
    }

    /**
     * Any amount, including zero, gives the same long.
     */
    public static long invoiceNumber(float amount) {
        return 7745787910935178490L;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        billingRate(1232687553, "jvdt", 0.17052440249446332);
        setContentView(R.layout.junk9_mageug6_jcayiwtjtpgrnk30_activity_mkmoxmku1);
    }
}
