/*
 * Calls sampleLevel in onCreate and then sets the screen's layout. noOp has an empty body;
 * sampleLevel returns a fixed float, and isActive and checkBounds always return true.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lvatpos11Activity extends Activity{


	public static void noOp()
	{
	}


	public static float sampleLevel(int index, long stamp, String name)
	{
		return 0.5899668f;
	}


	public static boolean isActive()
	{
		return true;
	}


	public static boolean checkBounds(float value, int count, String name)
	{
		return true;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sampleLevel(-653099394, -3402274882088255949L, "ifdlmsetmq");
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_lvatpos11);
	}
}
