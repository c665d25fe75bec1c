/*
 * Sets a fixed layout on creation and then calls recordMetric, whose body is empty. notifyUser is
 * also empty, and queryWindow returns a constant.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cyeaaiy7Activity extends Activity {
    public static void notifyUser(String name) {}
    public static long queryWindow(String label, double ratio, long seed) {
        return 2721046210572336269L;
    }
    public static void recordMetric(String name, float scale, double ratio, String label) {}
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_cyeaaiy7);
        // This is called after setContentView, and the empty method leaves the activity as it is.
        recordMetric("vapnl", 0.86423385F, 0.7745287537339068D, "ewpumnciyy");
    }
}
