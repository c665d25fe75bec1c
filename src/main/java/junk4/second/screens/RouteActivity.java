/*
 * Inflates a fixed layout, then computes a route whose result is dropped; computeRoute returns the
 * same int whatever the distance, label or times.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RouteActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_xdh6_tkwxkdr6_activity_svgnglxi1);
		computeRoute(0.35227865097292377,"ynirqfulfr",-2865276790981677260L,-6226087735514658684L);
	}

	public static int computeRoute(double distance, String label, long start, long end) {
		return 104214577;
	}
}
