/*
 * Fetches a headline, drops it, and shows a fixed layout. Each helper returns a constant or does
 * nothing, so delay, match score and dirty state never depend on input.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class HeadlineActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHeadline();
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_lublerqyi9);
	}

	public static void clearSelection(float ratio, long id, boolean force) {
	}

	/**
	 * Any attempts count, including zero or negative, gives the same delay.
	 */
	public static double computeDelay(int attempts) {
		return 0.5165315958930956;
	}

	public static boolean isDirty(boolean flag) {
		return true;
	}

	public static float scoreMatch(String query, int rank) {
		return 0.32236332F;
	}

	public static String getHeadline() {
		return "til";
	}
}
