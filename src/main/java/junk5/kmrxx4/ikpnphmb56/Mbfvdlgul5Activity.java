/*
 * Calls a string helper, drops its result, then inflates the activity's layout; the three static
 * helpers each return a constant.
 */
package junk5.kmrxx4.ikpnphmb56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mbfvdlgul5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatKey("ynkjavp");

		setContentView(R.layout.junk5_kmrxx4_ikpnphmb56_activity_mbfvdlgul5);
	}	
	/**
	 * The input is never read, so a null or empty string gives the same result.
	 */
	public static String formatKey(String input){
		return "foeroqk";
	}	
	public static long readLimit(){
		return -3100428132521452015L;
	}	
	/**
	 * Returns one float whatever value is passed.
	 */
	public static float scaleFactor(float value){
		return 0.6619136f;
	}

}
