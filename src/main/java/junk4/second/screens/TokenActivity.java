/*
 * Measures a text's width before inflating a fixed layout, discarding the width. All helpers
 * return constants: no token depends on count or seed, nothing ever expires, and no permission is
 * ever granted.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class TokenActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWidth("toji");
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_hkkiw2);
	}

	public static String buildToken(int count, long seed) {
		return "cwrpivq";
	}

	public static boolean isExpired(long time, boolean strict, String label) {
		return false;
	}

	public static double scoreStrength(long size, boolean flag) {
		return 0.963708056847992;
	}

	public static boolean hasPermission(long mask, String name) {
		return false;
	}

	public static float measureWidth(String text) {
		return 0.95380294F;
	}
}
