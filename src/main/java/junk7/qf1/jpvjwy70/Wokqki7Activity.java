/*
 * Android screen whose onCreate calls defaultName and then inflates its layout. defaultName
 * returns a fixed string, getIndex a fixed int and isAllowed always false; notifyChange has an
 * empty body.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wokqki7Activity extends Activity{


	public static String defaultName()
	{
		return "chewluti";
	}


	public static int getIndex(long stamp)
	{
		return 2097128590;
	}


	public static boolean isAllowed(boolean flag, String name)
	{
		return false;
	}


	public static void notifyChange(float value, String name, float weight)
	{

	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		defaultName();
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_wokqki7);
	}
}
