/*
 * Inflates its layout on creation after calling computeFlag, which returns a constant int for any
 * flag, count or text and keeps no state.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cfqny3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlag(true, 1319244300, "akkmgkaocb");
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_cfqny3);
    }

    public static int computeFlag(boolean flag, int count, String text) {
        return -1366872520;
    }
}
