/*
 * Android screen whose onCreate calls readRatio before inflating its layout. getCount, buildTag,
 * mixHash and readRatio ignore any parameters and each return a constant int, string or float.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lfgvvkg8Activity extends Activity{


	public static int getCount(long stamp)
	{
		return 864134218;
	}


	public static String buildTag(float weight, float value, boolean flag)
	{
		return "ikxm";
	}


	public static int mixHash(long seed, long key, long stamp)
	{
		return 1194141776;
	}


	public static float readRatio()
	{
		return 0.50242585f;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_lfgvvkg8);
	}
}
