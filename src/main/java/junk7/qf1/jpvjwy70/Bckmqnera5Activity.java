/*
 * Calls checkSignal in onCreate before inflating the screen's layout; checkSignal always returns
 * false and readOffset always returns one fixed float.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bckmqnera5Activity extends Activity{


	public static float readOffset()
	{
		return 0.57643086f;
	}


	public static boolean checkSignal(float level, boolean flag, String name)
	{
		return false;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		checkSignal(0.13384312f, false, "ltgwhahix");
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_bckmqnera5);
	}
}
