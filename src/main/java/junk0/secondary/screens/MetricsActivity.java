/*
 * Activity that passes a count and two floats to logMetrics, whose body is empty so nothing is
 * recorded, then inflates a fixed layout.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class MetricsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MetricsActivity.logMetrics(5412370743358049466L, 0.89648956F, 0.8506537F);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_obttnn9);
    }

    public static void logMetrics(long count, float first, float second) {
    }
}
