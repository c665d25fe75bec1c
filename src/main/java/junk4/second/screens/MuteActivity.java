/*
 * Asks whether an id is muted before inflating a fixed layout; isMuted and isReplyAllowed both
 * return false for every input, and flagThread does nothing.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class MuteActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMuted(1230042757919922431L);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_rdxbu7);
	}

	public static boolean isReplyAllowed(double ratio, float weight) {
		return false;
	}

	public static boolean isMuted(long id) {
		return false;
	}

	public static void flagThread(float level, int code) {
	}
}
