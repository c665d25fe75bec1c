/*
 * Inflates its layout and then calls a ranking helper whose result is dropped; the remaining
 * helpers return a constant or have empty bodies.
 */
package junk5.tmf4.wimqgnolb1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kwtckn0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_tmf4_wimqgnolb1_activity_kwtckn0);

		computeRank(-538833574, false, "njjftqrmq", 0.566022f);
	}	
	/**
	 * Returns false for every input, including an inactive flag or a zero value.
	 */
	public static boolean isEmpty(boolean active, double value){
		return false;
	}	
	public static long computeRank(int length, boolean reversed, String keyword, float significance){
		return -9218099878984564057L;
	}	
	public static void clearResults(){}	
	/**
	 * Empty body; the three arguments are accepted and ignored.
	 */
	public static void publishResult(float zoom, long speed, long difficulty){}

}
