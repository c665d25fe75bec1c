/*
 * Calls a receipt helper, drops its int result, and then inflates the layout.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mlohhrvi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		printReceipt(-1727176341, "iljcyuhnk");

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_mlohhrvi7);
	}	
	/**
	 * Returns a fixed int; the total and tag are never read.
	 */
	public static int printReceipt(int total, String tag){
		return -1726386387;
	}

}
