/*
 * Shows a fixed layout when the activity is created, after calling a helper whose result is
 * dropped; each static helper here ignores its arguments and returns a constant.
 */
package junk5.kmrxx4.ikpnphmb56;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Affcnsqy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned true is discarded, so this call has no effect on the layout shown next.
		isReady(0.0368498326262553, 0.0937617835499932, 0.41436672f);

		setContentView(R.layout.junk5_kmrxx4_ikpnphmb56_activity_affcnsqy4);
	}	
	/**
	 * Returns the same double for any ratio, for a zero count and for either flag.
	 */
	public static double computeScale(float ratio, int count, boolean positive, boolean forward){
		return 0.6526932455177227;
	}	
	public static boolean isReady(double a, double b, float delta){
		return true;
	}	
	public static int hashLabel(String value){
		return -1467458019;
	}

}
