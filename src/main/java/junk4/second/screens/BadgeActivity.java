/*
 * Shows one fixed layout after calling describeBadge, whose constant string is dropped; the flag
 * never changes the result.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class BadgeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeBadge(true);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_khrlq8);
	}

	public static String describeBadge(boolean flag) {
		return "edldw";
	}
}
