/*
 * Shows one screen from a layout resource after calling isSynced, which is true for any input.
 * getBase, getDistance and getOffsetTime likewise return fixed values.
 */
package junk0.fj3.khffsngiuvpcnq82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Obnquyd3Activity extends Activity {

	

	public static long getBase(double zoom, int rotation) {
		return -954777050527383026L;
	}

	public static float getDistance(double value, boolean id) {
		return (float)0.5240419;
	}

	public static boolean isSynced(String line, float weight, long count) {
		return true;
	}

	public static long getOffsetTime(int retryCount) {
		return 1757099123795220527L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null line would also give true here, since the string is never read.
        isSynced("wyfapagxj", (float)0.9690318, 6135159239403319507L);
        setContentView(R.layout.junk0_fj3_khffsngiuvpcnq82_activity_obnquyd3);
    }
        
}
