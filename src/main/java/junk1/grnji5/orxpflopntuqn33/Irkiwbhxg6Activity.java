/*
 * Sets a fixed layout on creation after calling matchScore. Both matchScore and describeMode
 * return constants and never read their arguments, and the score is not kept.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Irkiwbhxg6Activity extends Activity {
    public static float matchScore(String name, String label) {
        return 0.053568363F;
    }
    public static String describeMode(double ratio) {
        return "wvsyswdnw";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("loysxqda", "qbbr");
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_irkiwbhxg6);
    }
}
