/*
 * Calls recordSample before setting the layout. No class has fields, so recordSample leaves
 * nothing behind for the other helpers to read.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uodqp7Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(3607376702241385761L, 0.7051511687854733);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_uodqp7);
    }

    /**
     * Returns a fixed long; the arguments are not scaled.
     */
    public static long scaleValue(long arg0, boolean arg1, double arg2) {
        return -6567506671578640469L;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static int computeCode(float arg0, int arg1, String arg2, long arg3) {
        return -1019528006;
    }

    /**
     * The body is empty and the sample passed in is not stored.
     */
    public static void recordSample(long arg0, double arg1) {
    }

    public static long readDuration(String arg0, boolean arg1) {
        return -2921794747470691193L;
    }

}
