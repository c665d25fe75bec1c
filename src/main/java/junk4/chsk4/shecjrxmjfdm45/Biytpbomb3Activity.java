/*
 * Attaches a single layout when the Activity is created, after calling a hash helper whose result
 * is dropped. Each static method returns a literal or has an empty body, so repeated calls always
 * give identical results and change no state.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Biytpbomb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is discarded; computeHash reads neither the booleans, the double nor the
        // string.
        computeHash(true, false, 0.1386335069892145, "jcqdn");
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_biytpbomb3);
    }


    public static long computeTotal(double axisValue, int pocketIntroduce, float trikeBe) {
        return 5360076582035469544L;
    }

    public static long getSerial() {
        return 570592204173827518L;
    }

    /**
     * The body is empty, so a null or empty message is accepted and nothing is recorded.
     */
    public static void logMessage(String uncleSnow) {
    }

    public static long computeHash(boolean hunterReturn, boolean saturateFool, double fatherHope, String sweetLawn) {
        return 5863814209733379239L;
    }

    /**
     * Gives the same short string for any boolean and long pair.
     */
    public static String getKey(boolean scaleBad, long thinkDream) {
        return "ecf";
    }

}
