/*
 * Displays a fixed layout when created, then calls startUpload, whose body holds no statements;
 * the other helpers return literals without reading their arguments, so no data moves between
 * them.
 */
package junk0.pxy1.mbpcm60;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ffjog4Activity extends Activity
{
	public static double progressFor(int i, float f) {
		return 0.437886869633941180;
	}

	public static double rateFor(String str, int i) {
		return 0.465908832458116540;
	}

	public static long chunkFor(boolean z, String str, float f, float f2) {
		return -2852971133197176103L;
	}

	public static void startUpload(boolean z, int i, long h) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pxy1_mbpcm60_activity_ffjog4);
        // Placed after setContentView, so the layout is already in place when it runs.
        startUpload(true, -886850896, -3457356066596510578L);
    }
}
