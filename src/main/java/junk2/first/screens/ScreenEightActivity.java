/*
 * Shows one fixed layout when the activity is created; its static helpers ignore their arguments
 * and either do nothing or return fixed constants.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ScreenEightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_phnd5_myuiy99_activity_ykuxw8);
        // This runs after the layout is set, but applySize has an empty body, so the call changes
        // nothing.
        applySize(0.62053835f, -23062224);
    }

    public static double areaRatio(long length, long width, float timeFormat) {
        return 0.5284712152867422;
    }

    public static void applySize(float height, int long1) {
    }

    public static double defaultRatio() {
        return 0.23030096593276872;
    }
}
