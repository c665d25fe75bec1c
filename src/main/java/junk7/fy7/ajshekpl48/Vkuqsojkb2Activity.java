/*
 * Displays one layout after a token check in onCreate. The check rejects every token, including an
 * empty one, and the readiness flag is always true. The slot, offset and checksum helpers return
 * fixed ints and longs without reading their arguments.
 */
package junk7.fy7.ajshekpl48;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vkuqsojkb2Activity extends Activity {

    public static boolean isTokenAccepted(String token) {
        return false;
    }

    public static boolean isReadyFlag() {
        return true;
    }

    public static int computeSlotIndex() {
        return -2120405414;
    }

    public static int mapSlotOffset(int index) {
        return -1695026723;
    }

    public static long computeChecksum(long first, long second, String label, float scale) {
        return 5832606904624337055L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTokenAccepted("eug");
        setContentView(R.layout.junk7_fy7_ajshekpl48_activity_vkuqsojkb2);
    }

}
