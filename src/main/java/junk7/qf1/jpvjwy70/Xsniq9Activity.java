/*
 * Calls isRunning in onCreate before setting the screen's layout; formatStamp returns a fixed
 * string, timestampOf a fixed long and isRunning always true, whatever their arguments.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xsniq9Activity extends Activity{


	public static String formatStamp(long stamp, long seed, long key)
	{
		return "rqtefm";
	}


	public static long timestampOf(float value)
	{
		return 462290081926592357L;
	}


	public static boolean isRunning()
	{
		return true;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isRunning();
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_xsniq9);
	}
}
