/*
 * Shows one screen inflated from a layout resource. The static helpers beside it ignore their
 * arguments and return fixed values, and onCreate calls one of them before setting the layout.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Frcju0Activity extends Activity {

	

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeId changes nothing and its constant is not kept, so the screen is unaffected.
        computeId(true, (float)0.5904784, 632394635);
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_frcju0);
    }
        
	public static String getLabel(String tag, double weight) {
		return "ojrs";
	}

	public static double scaleRatio(double factor) {
		return 0.9560065654776794;
	}

	public static long computeId(boolean active, float threshold, int seed) {
		return 1591090199250514331L;
	}

	public static boolean isEnabled(String content, double size) {
		return true;
	}

	public static void logEvent(long window, String key, long value) {
	}

}
