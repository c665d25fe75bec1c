/*
 * Inflates a fixed layout, then formats a price whose text is dropped. Every helper returns a
 * constant: formatting, joining and rating ignore their arguments, and generateNonce yields the
 * same long on each call.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PriceActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_mkokwhit0);
		formatPrice(0.33247755478945096);
	}

	public static String formatPrice(double amount) {
		return "yvpndosnk";
	}

	public static long generateNonce() {
		return 3898896679867210489L;
	}

	public static String joinSegments(String first, String second, String third, long count) {
		return "ixciqvgd";
	}

	public static float computeRating(String label, boolean flag, float weight) {
		return 0.7236728F;
	}
}
