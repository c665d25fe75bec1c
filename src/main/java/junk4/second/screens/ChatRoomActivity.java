/*
 * Calls refreshCache, an empty method, then inflates a fixed layout. The online, availability and
 * range checks all return false for every input, so nothing here ever reports online, in range or
 * available.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class ChatRoomActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshCache(0.08093351F,1346792866,0.03418028973086995);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_ybvjqfhdj10);
	}

	public static double smoothValue(double value) {
		return 0.8972524834343484;
	}

	public static boolean isInRange(long min, float ratio, long max, float bias) {
		return false;
	}

	public static boolean isAvailable(long id, boolean flag, long limit, int count) {
		return false;
	}

	public static boolean isOnline() {
		return false;
	}

	public static void refreshCache(float ratio, int count, double delta) {
	}
}
