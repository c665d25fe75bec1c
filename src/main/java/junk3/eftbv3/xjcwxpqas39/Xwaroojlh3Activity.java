/*
 * An activity that inflates its layout and then calls gaugeLevel. Its five static helpers return
 * fixed strings, doubles, a boolean or a float, none derived from the arguments.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xwaroojlh3Activity extends Activity {
    public static String tagFor(long base) {
        return "towb";
    }

    public static double scaleFactor(double pulse, float ratio, String event) {
        return 0.8992019058170211d;
    }

    public static double mixHash(long base, long stamp, long base2, String event) {
        return 0.25799974017976324d;
    }

    /**
     * Answers false for every event and base, including a null event, because neither parameter is
     * read.
     */
    public static boolean matchesPrefix(String event, long base) {
        return false;
    }

    public static float gaugeLevel(double pulse, double pulse2, double pulse3) {
        return 0.021607518f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_xwaroojlh3);
        // Runs after setContentView, and the returned fixed float is discarded.
        gaugeLevel(0.4724251498080797d, 0.016109694755748305d, 0.9012909403812461d);
    }
}
