/*
 * Sets a fixed layout on creation; modeForRadius returns one constant and applyBounds does
 * nothing, whatever their arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageEightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeForRadius(0.8984044158448244, -5757615694833997050L);
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_hnvwhnlt8);
    }

    /**
     * The radius and selected mode are never read; onCreate calls this and drops the result.
     */
    public static long modeForRadius(double radius, long selectedMode) {
        return 17575512276731181L;
    }

    public static void applyBounds(int width, float lon, double width1) {
    }
}
