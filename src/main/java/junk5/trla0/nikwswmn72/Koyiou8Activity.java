/*
 * Inflates its layout first and then calls a helper that returns a fixed long, which is discarded;
 * all three helpers ignore their arguments.
 */
package junk5.trla0.nikwswmn72;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Koyiou8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_trla0_nikwswmn72_activity_koyiou8);

		createOrderId(143882385, -971961699, -775349836);
	}	
	public static float readPriority(int level){
		return 0.51875293f;
	}	
	public static int findStatus(int orderId, float minimum, String warehouse){
		return -1248813114;
	}	
	/**
	 * No arithmetic on the three ints takes place, so the result is the same constant for any
	 * client, start index or salt.
	 */
	public static long createOrderId(int clientId, int startIndex, int salt){
		return 5231472672205322093L;
	}

}
