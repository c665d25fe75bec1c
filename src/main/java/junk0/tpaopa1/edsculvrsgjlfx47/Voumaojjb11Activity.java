/*
 * Calls parseAmount on a fixed string and then sets the layout. Each of the three static helpers
 * returns a constant.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Voumaojjb11Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("rqujegkax");
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_voumaojjb11);
    }

    public static int choosePriority(double arg0, String arg1, double arg2, int arg3) {
        return -1408184972;
    }

    /**
     * Does not parse its argument. Any string, even empty or null, yields the same negative int,
     * and no parse exception can occur.
     */
    public static int parseAmount(String arg0) {
        return -204552026;
    }

    public static String getCurrency(long arg0, long arg1, float arg2, boolean arg3) {
        return "voddofmc";
    }

}
