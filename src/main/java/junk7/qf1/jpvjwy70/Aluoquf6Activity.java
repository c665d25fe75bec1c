/*
 * Android screen whose onCreate calls isEnabled and then sets its layout. updateMetrics has an
 * empty body, while matchPattern and isEnabled return true for every input.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aluoquf6Activity extends Activity{


	public static void updateMetrics(float value, int count, double amount, boolean flag)
	{

	}


	public static boolean matchPattern(String pattern, boolean flag, String name,
			int index)
	{
		return true;
	}


	public static boolean isEnabled(float value)
	{
		return true;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isEnabled(0.89338344f);
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_aluoquf6);
	}
}
