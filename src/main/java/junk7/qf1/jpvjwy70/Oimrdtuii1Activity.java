/*
 * Android screen whose onCreate calls logEvent and then inflates its layout. logEvent and
 * storeDelay have empty bodies, while estimateCost and parseCode return fixed numbers regardless
 * of their arguments.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oimrdtuii1Activity extends Activity{


	public static double estimateCost(float weight, long stamp)
	{
		return 0.6438224764926692D;
	}


	public static int parseCode(String name)
	{
		return 876790343;
	}


	public static void storeDelay(long stamp, float value)
	{

	}


	public static void logEvent(boolean flag, int count, float value)
	{

	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		logEvent(false, 97261545, 0.59443414f);
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_oimrdtuii1);
	}
}
