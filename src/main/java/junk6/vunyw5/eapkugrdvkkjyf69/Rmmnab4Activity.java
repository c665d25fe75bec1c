/*
 * Inflates its layout first and then calls findMatch. findMatch returns one fixed int without
 * searching text for pattern, so null or empty strings cannot make it fail. computeSpeed,
 * countItems and computeDepth likewise return constants, countItems a negative one, and nothing
 * keeps state.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rmmnab4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_rmmnab4);
        findMatch("vpswse", "xiaa");
    }

    public static long computeSpeed(float speed, double factor, float level) {
        return -517769343145524452L;
    }

    public static int countItems(float threshold) {
        return -420275841;
    }

    public static int findMatch(String text, String pattern) {
        return 1019212524;
    }

    public static long computeDepth(float depth, boolean strict, float limit, long seed) {
        return 4235096366476086054L;
    }
}
