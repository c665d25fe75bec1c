/*
 * Runs the base setup and inflates the screen's layout in onCreate; computeTotal returns a fixed
 * int and evalRate a fixed float, regardless of arguments.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ipcmjacyn4Activity extends Activity{


	public static int computeTotal(double amount, boolean flag, float weight, double rate)
	{
		return 1244947365;
	}


	public static float evalRate(boolean flag, double amount, String name)
	{
		return 0.5245011f;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_ipcmjacyn4);
	}
}
