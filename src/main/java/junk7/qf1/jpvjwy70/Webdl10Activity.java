/*
 * Calls readCounter in onCreate before inflating the screen's layout; readCounter and combineFlags
 * each return one fixed int, the latter ignoring its four parameters.
 */
package junk7.qf1.jpvjwy70;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Webdl10Activity extends Activity{


	public static int readCounter()
	{
		return 1758592019;
	}


	public static int combineFlags(boolean flag, int count, boolean enabled, long stamp)
	{
		return -1482206605;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readCounter();
		setContentView(R.layout.junk7_qf1_jpvjwy70_activity_webdl10);
	}
}
