/*
 * Inflates its layout first and only then calls a four-string helper whose result is dropped; the
 * other helpers return constants or have empty bodies.
 */
package junk5.kmrxx4.ikpnphmb56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uwlin0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_kmrxx4_ikpnphmb56_activity_uwlin0);

		// The returned long is discarded, and since the helper reads no state, calling it before
		// setContentView would change nothing.
		hashFields("txoekpkb", "lvfpvcmt", "bpnlkusd", "llk");
	}	
	public static void resetState(){}	
	/**
	 * Returns the same long for any strings, null included, because the parameters are never read.
	 */
	public static long hashFields(String a, String b, String c, String d){
		return -3831793916954715815L;
	}	
	public static String describeRange(long num, long max, String prefix){
		return "jex";
	}	
	public static long estimateTotal(int qty, float tax, double sub){
		return 2019069222290768922L;
	}	
	public static double measureRatio(long a, String suffix){
		return 0.3122101373841589;
	}

}
