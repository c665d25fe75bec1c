/*
 * Calls weightValue in onCreate, which returns one fixed double whatever amount and flag are, and
 * then inflates the screen's layout.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kvxvksj2Activity extends Activity{


	public static double weightValue(double amount, boolean flag)
	{
		return 0.03508360136097588D;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		weightValue(0.3149266167173136D, false);
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_kvxvksj2);
	}
}
