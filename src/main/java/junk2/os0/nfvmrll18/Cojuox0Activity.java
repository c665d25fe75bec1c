/*
 * Displays its layout after calling validateToken, whose boolean answer is dropped; every helper
 * returns a fixed value, except logEvent, which has an empty body.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cojuox0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken("sqmhaidb", 1740471467, -2024812945029060276L);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_cojuox0);
    }

    public static float measureDepth(double angle, boolean node) {
        return 0.9474232F;
    }

    /**
     * Returns false for any input, so bounds are never reported as met.
     */
    public static boolean checkBounds(float source, float length, boolean flag, long rate) {
        return false;
    }

    public static double calcFactor(int source, long message) {
        return 0.7041596164799747;
    }

    public static void logEvent(int position, String category) {    }

    /**
     * Accepts every status, length and width, always answering true.
     */
    public static boolean validateToken(String status, int length, long width) {
        return true;
    }
}
