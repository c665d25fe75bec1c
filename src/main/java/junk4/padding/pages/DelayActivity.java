/*
 * Calls computeDelay, which returns one constant long for any name and weight, and then sets its
 * layout. Nothing is scheduled with the returned delay.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class DelayActivity extends Activity {

	public static long computeDelay(String name, float weight) {
		return 3537183773865423327L;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		DelayActivity.computeDelay("kghe", 0.7753054F);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_cjqqng0);
    }
}
