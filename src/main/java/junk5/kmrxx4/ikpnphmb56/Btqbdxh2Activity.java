/*
 * Inflates one layout in onCreate after calling a helper that returns a fixed long, which is
 * discarded.
 */
package junk5.kmrxx4.ikpnphmb56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Btqbdxh2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readTimestamp();

		setContentView(R.layout.junk5_kmrxx4_ikpnphmb56_activity_btqbdxh2);
	}	
	/**
	 * Takes no input and returns the same constant on every call.
	 */
	public static long readTimestamp(){
		return -6923764601975778847L;
	}

}
