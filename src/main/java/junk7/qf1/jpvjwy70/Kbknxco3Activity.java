/*
 * Android screen whose onCreate calls clearBuffer and then inflates its layout. clearBuffer has an
 * empty body, so the call changes nothing; adjustLevel, deriveFactor, lookupCode and readThreshold
 * each return one fixed number regardless of their parameters.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kbknxco3Activity extends Activity{


	public static void clearBuffer(long stamp, double amount, int count, boolean flag)
	{

	}


	public static double adjustLevel(double amount, long stamp)
	{
		return 0.5466072066959323D;
	}


	public static double deriveFactor(float weight, int count, float value)
	{
		return 0.813182837597926D;
	}


	public static int lookupCode(int index, int count, String name)
	{
		return -1758268109;
	}


	public static float readThreshold()
	{
		return 0.8012077f;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		clearBuffer(-3790737279852243085L, 0.658697118011423D, 1078658421, false);
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_kbknxco3);
	}
}
