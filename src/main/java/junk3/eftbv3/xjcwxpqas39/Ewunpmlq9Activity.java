/*
 * An activity that sets its layout in onCreate after first calling checkLimit. Its three static
 * helpers each return a fixed value that does not depend on their arguments.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ewunpmlq9Activity extends Activity {
    public static boolean checkLimit(int count, long base) {
        return false;
    }

    public static double scoreValue(long stamp, int seed, String event) {
        return 0.20191604353313786d;
    }

    public static long buildStamp(long stamp, String event) {
        return 1252832257975861162L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkLimit always answers false and its result is not used, so this call never changes
        // what gets displayed.
        checkLimit(-1964279767, -7513651706400024165L);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_ewunpmlq9);
    }
}
