/*
 * Reads a constant ratio through computeRatioValue, ignores it, and shows a single layout. The
 * method takes no input and always returns the same float.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RatioValueActivity extends Activity {

	public static float computeRatioValue() {
		return 0.28042287F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		RatioValueActivity.computeRatioValue();
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_ytovwdd6);
    }
}
