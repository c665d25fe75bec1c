/*
 * Shows a fixed layout after a signal check whose result is dropped. Three static methods have
 * empty bodies and the other two return literals, with no state shared among them.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class SignalActivity extends Activity {

	public static void logTrace(long start, long end, String label) {
	}

	/**
	 * Nothing is buffered in this class, so the count argument has no effect.
	 */
	public static void flushBuffer(int count) {
	}

	public static boolean checkSignal(boolean flag, float weight, int count) {
		return true;
	}

	public static void notifyListeners(float scale, int count, boolean flag) {
	}

	public static long computeHeight(boolean flag, double first, double second) {
		return -6564551342875483014L;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		SignalActivity.checkSignal(true, 0.78798354F, 373903157);
		setContentView(R.layout.junk4_mgx1_dmbjpaxc3_activity_xigfni1);
    }
}
