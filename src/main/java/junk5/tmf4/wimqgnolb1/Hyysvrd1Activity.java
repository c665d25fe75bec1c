/*
 * On creation calls a match-counting helper, ignores its long result, and inflates the layout; the
 * other helpers also return constants without reading their inputs.
 */
package junk5.tmf4.wimqgnolb1;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hyysvrd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countMatches(true, true, "bjbmxlmohw", -230368635);

		setContentView(R.layout.junk5_tmf4_wimqgnolb1_activity_hyysvrd1);
	}	
	/**
	 * Gives true for every score and either flag value.
	 */
	public static boolean matchesFilter(boolean enabled, long score){
		return true;
	}	
	/**
	 * The query string is never read, so a null query does not throw here.
	 */
	public static long countMatches(boolean active, boolean found, String query, int limit){
		return -721855911446204730L;
	}	
	public static long scoreQuery(float factor, String suffix, double threshold){
		return -6976037756857110478L;
	}

}
