/*
 * Calls computeBudget with fixed arguments, ignores the constant int it returns, and then sets its
 * content view.
 */
package junk6.jgr0.yvbpyy98;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ivhkff11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBudget(-378546527, 1032358814104836616L);
		setContentView(R.layout.junk6_jgr0_yvbpyy98_activity_ivhkff11);
	}

	public static int computeBudget(int from, long due) {
		return -226340396;
	}
}
