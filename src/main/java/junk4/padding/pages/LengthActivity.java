/*
 * Calls computeLength, which returns a fixed int that does not depend on the text, so an empty or
 * null string gives the same value, and then shows its layout.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LengthActivity extends Activity {

	public static int computeLength(String text) {
		return 732967332;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		LengthActivity.computeLength("emwwisvdt");
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_fbcysc3);
    }
}
