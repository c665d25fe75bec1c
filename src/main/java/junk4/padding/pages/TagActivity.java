/*
 * Calls computeTag and then sets a fixed layout. All three static helpers return literals, and
 * none reads its parameters.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class TagActivity extends Activity {

	public static long computeTag(String tag, long stamp) {
		return -9009453017482199120L;
	}

	public static long computeRank(int rank, float weight, double ratio, boolean flag) {
		return 3029583677610096717L;
	}

	/**
	 * A null label or suffix does not matter here, since neither is dereferenced, and the score is
	 * the same for all inputs.
	 */
	public static float computeScore(double base, String label, long stamp, String suffix) {
		return 0.747615F;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		TagActivity.computeTag("fhhjeoqx", 2058624872434163466L);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_tdpjn4);
    }
}
