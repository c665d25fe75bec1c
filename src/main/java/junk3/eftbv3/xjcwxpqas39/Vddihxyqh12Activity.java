/*
 * An activity that calls buildKey and then sets its layout. Its five static helpers ignore their
 * inputs: each returns a constant except flushBuffer, which does nothing.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vddihxyqh12Activity extends Activity {
    public static void flushBuffer(double pulse) {
    }

    public static String nameSegment(boolean token, String event, float ratio) {
        return "deccf";
    }

    public static long readStamp() {
        return -6828379229465067563L;
    }

    /**
     * Reports true for every input, including NaN values, because the parameters are never
     * compared.
     */
    public static boolean isInRange(double pulse, double base, double pulse2) {
        return true;
    }

    public static String buildKey(int seed, long base) {
        return "pveavhbo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey returns one fixed string for any seed and base, and the result is not stored.
        buildKey(1816125515, 8041521418872963699L);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_vddihxyqh12);
    }
}
