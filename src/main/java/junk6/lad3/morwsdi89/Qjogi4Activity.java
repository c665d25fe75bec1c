/*
 * Activity that sets its layout and then calls getTag, discarding the fixed string it returns;
 * getRate and getStamp return constants and handleTap has an empty body.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qjogi4Activity extends Activity {
    public static double getRate(float base) {
        return 0.4570149854347867;
    }

    public static String getTag(long flag, String status) {
        return "nefitot";
    }

    public static long getStamp(double base, int x, String status, int x2) {
        return 8614579988519748015L;
    }

    /**
     * Empty body; none of the four arguments is used.
     */
    public static void handleTap(float base, boolean flag, int x, float base2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_qjogi4);
        getTag(8152044275640804218L, "oyg");
    }
}
