/*
 * Android screen whose onCreate calls sumCounts, which returns the same int whatever its three
 * arguments are, then inflates its layout.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cxtlljy0Activity extends Activity{


	public static int sumCounts(float value, int count, boolean flag)
	{
		return -1904844072;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sumCounts(0.70762867f, -77997701, false);
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_cxtlljy0);
	}
}
