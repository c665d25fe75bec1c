/*
 * Shows a fixed layout on creation after calling checkAccepted, whose boolean is dropped. The
 * check methods give fixed answers whatever is passed: checkAccepted and checkValid return true,
 * and checkSigned returns false.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ohhsqtqj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccepted(0.22727162f, "qqjenvjg", true, -8703793535583126111L);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_ohhsqtqj8);
    }

    public static long computeStamp(double amount) {
        return 8746012815003710974L;
    }

    public static boolean checkAccepted(float ratio, String text, boolean flag, long value) {
        return true;
    }

    /**
     * A null text cannot make this check fail, because the parameter is never read.
     */
    public static boolean checkSigned(String text, long value) {
        return false;
    }

    public static boolean checkValid(long value, boolean flag) {
        return true;
    }
}
