/*
 * Formats a tag through a static helper, drops the string, and shows one layout. Each of the five
 * static members returns a literal or has an empty body.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class TagFormatActivity extends Activity {

	public static int computeCode(float scale, String label) {
		return -974924093;
	}

	public static float computeNoise(boolean flag, long seed, boolean other) {
		return 0.4884966F;
	}

	/**
	 * Neither prefix nor suffix appears in the result, which is identical for every argument.
	 */
	public static String formatTag(float scale, String prefix, double ratio, String suffix) {
		return "gxe";
	}

	public static long readSequence() {
		return 6632404489702502980L;
	}

	public static void logMessage(String text, boolean flag, boolean other) {
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		TagFormatActivity.formatTag(0.30335385F, "ank", 0.36271908765086414, "owqxd");
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_yaoflvgiv10);
    }
}
