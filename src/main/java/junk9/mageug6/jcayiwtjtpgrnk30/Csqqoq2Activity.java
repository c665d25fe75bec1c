/*
 * Inflates a layout and then calls unreadCount. The three static helpers return fixed numbers and
 * share no state.
 */
package junk9.mageug6.jcayiwtjtpgrnk30;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Csqqoq2Activity extends Activity {
    /**
     * Returns a negative value on every call.
     */
    public static int unreadCount() {
        return -1041438052;
    }

    public static double chatLatency() {
        return 0.4508790953624747;
    }

    public static float typingOpacity(double intensity) {
        return 0.71138704F;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.junk9_mageug6_jcayiwtjtpgrnk30_activity_csqqoq2);
        unreadCount();
    }
}
