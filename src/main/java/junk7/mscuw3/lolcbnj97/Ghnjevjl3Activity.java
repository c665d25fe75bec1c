/*
 * Android screen whose onCreate calls nameFor and then inflates its layout. Its four static
 * helpers read none of their parameters: isReady always returns true, and scoreOf, measureGain and
 * nameFor each return one fixed value.
 */
package junk7.mscuw3.lolcbnj97;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ghnjevjl3Activity extends Activity {

	public static boolean isReady(double amount, long stamp, String name) {
		return true;
	}


	public static double scoreOf(boolean flag, String name, double amount) {
		return 0.8506030805683007D;
	}


	public static float measureGain(int count, String name, int index) {
		return 0.33964163f;
	}


	public static String nameFor(float weight, long stamp, boolean flag) {
		return "moitsrkro";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nameFor(0.6529939f, 3984905843469327533L, false);
		setContentView(R.layout.junk7_mscuw3_lolcbnj97_activity_ghnjevjl3);
	}
}
