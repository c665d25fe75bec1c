/*
 * Shows a single fixed layout with no other setup. Each static helper returns one constant or does
 * nothing, so results never depend on the amounts, scales, delays or text passed in.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class DurationActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_ffcriphj3);
	}

	public static int countItems(double amount) {
		return 1334085825;
	}

	public static boolean isVisible(double scale, int level, double offset) {
		return true;
	}

	public static long fetchTimestamp(float delay, double weight, String key) {
		return 2991469432516049755L;
	}

	public static void applyPadding(boolean flag, float margin, long size) {
	}

	/**
	 * Any text, including empty, yields the same long; no parsing happens, so no format error can
	 * be thrown.
	 */
	public static long parseDuration(String text) {
		return 2261272875533713941L;
	}
}
