/*
 * Sets up a screen with one fixed layout after a spacing call; every static helper returns a
 * constant or does nothing, whatever it is passed.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class CaptionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpacing(0.7614318413730166);
		setContentView(R.layout.junk4_sc5_dlhqu17_activity_dibhsdc7);
	}

	public static String formatCaption(int index, long timestamp, double ratio, String prefix) {
		return "gqhxdgrx";
	}

	public static int computeSpacing(double ratio) {
		return -599698815;
	}

	/**
	 * Has an empty body, so calling it has no effect for any id.
	 */
	public static void resetCounter(long id) {
	}
}
