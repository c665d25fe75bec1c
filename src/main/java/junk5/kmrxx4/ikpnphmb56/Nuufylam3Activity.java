/*
 * Creates the activity by calling a helper that returns a fixed int, ignoring that int, and then
 * inflating its layout.
 */
package junk5.kmrxx4.ikpnphmb56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nuufylam3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeWeight(0.7267254515406835, true);

		setContentView(R.layout.junk5_kmrxx4_ikpnphmb56_activity_nuufylam3);
	}	
	public static int readOffset(){
		return -283306375;
	}	
	/**
	 * Neither the double nor the flag affects the result, which is the same constant for every
	 * call.
	 */
	public static int computeWeight(double input, boolean adjusted){
		return -30953519;
	}

}
