/*
 * Only sets its layout on creation. The two static helpers are not called here, and each returns a
 * constant.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class SpanActivity extends Activity {

	/**
	 * Start, both doubles and scale are ignored, so NaN or infinite inputs produce the same long
	 * as ordinary ones.
	 */
	public static long computeSpan(long start, double first, double second, float scale) {
		return -3891893777718955886L;
	}

	public static float computeShare(boolean flag, boolean other) {
		return 0.20816594F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_yvjqnjrc2);
    }
}
