/*
 * Inflates one layout on creation; before that it calls a scoring helper that ignores all four
 * arguments, null strings included, and returns a fixed float.
 */
package junk7.cq4.ecuduhopbupnfo20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lkcva3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeightedScore(0.6708337f, "bruokgjq", 1775825522, "uqujk");

        setContentView(R.layout.junk7_cq4_ecuduhopbupnfo20_activity_lkcva3);
    }

    public static float computeWeightedScore(float w, String tag, int offset, String flag) {
        return 0.6618857f;
    }
}
