/*
 * Inflates one layout on creation after calling a helper whose body is empty.
 */
package junk5.kmrxx4.ikpnphmb56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ipqdvxc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logEvent(true, "xrpb");

		setContentView(R.layout.junk5_kmrxx4_ikpnphmb56_activity_ipqdvxc1);
	}	
	/**
	 * Does nothing with either argument, so the call in onCreate has no effect.
	 */
	public static void logEvent(boolean enabled, String channel){}

}
