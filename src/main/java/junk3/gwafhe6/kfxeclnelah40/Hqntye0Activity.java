/*
 * Shows one layout after calling scoreOf and discarding its result. scoreOf returns a constant for
 * any count and text, while applyPadding and logEvent have empty bodies, so nothing is padded or
 * logged.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hqntye0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		scoreOf(548554550, "vxrliv");
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_hqntye0);
    }

	public static void applyPadding(float padding, double ratio)
	{
	}

	public static double scoreOf(int count, String text) {
	    return 0.8172871093780576;
	}

	public static void logEvent(int code, String tag, String message)
	{
	}
}
