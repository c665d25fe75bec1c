/*
 * Calls countItems before setting the layout. The other static helpers hold no state and each
 * returns a constant or does nothing, so none of them shares data with onCreate.
 */
package junk0.tpaopa1.edsculvrsgjlfx47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rnuxmrwqt9Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-4153357871166015697L, -2639481518989961639L, -1592449854277258899L);
        setContentView(R.layout.junk0_tpaopa1_edsculvrsgjlfx47_activity_rnuxmrwqt9);
    }

    public static String getTimestamp(String arg0, boolean arg1, boolean arg2) {
        return "yfd";
    }

    public static String formatLabel(String arg0, boolean arg1, boolean arg2) {
        return "xhidi";
    }

    /**
     * Returns a fixed int; the three long arguments are never read or combined.
     */
    public static int countItems(long arg0, long arg1, long arg2) {
        return -748684931;
    }

    /**
     * The body is empty and has no side effects.
     */
    public static void sendMessage(String arg0, String arg1, boolean arg2) {
    }

    public static long buildPrefix() {
        return -4367586674849398428L;
    }

}
