/*
 * Shows one fixed layout with no further setup; its helpers return constants, so the zoom scale,
 * pin count and region visibility never depend on input.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ZoomActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_xosylg3);
	}

	public static int countPins(int count) {
		return 925027450;
	}

	public static float scaleZoom(double ratio) {
		return 0.6528442F;
	}

	public static boolean isVisibleRegion(float level) {
		return true;
	}
}
