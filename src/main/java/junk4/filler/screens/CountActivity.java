/*
 * Shows a single fixed layout when created. The static helpers hold no state, and each returns a
 * constant without reading its arguments.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class CountActivity extends Activity {

	public static void resetState() {
	}

	public static double computeBlend(int count, double first, double second) {
		return 0.4784225100779298;
	}

	public static int readCount() {
		return 148689386;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The returned value is not kept, so this call leaves the screen unaffected.
		CountActivity.readCount();
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_muyflo1);
    }
}
