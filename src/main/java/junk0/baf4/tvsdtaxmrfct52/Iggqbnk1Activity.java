/*
 * Shows one screen from a layout resource. onCreate first passes fixed values to applyConfig,
 * whose empty body stores nothing, so getWeight and getRate keep returning their constants
 * regardless of that call.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iggqbnk1Activity extends Activity {

	

	public static void applyConfig(float limit, float limit2, String suffix, double threshold) {
	}

	public static float getWeight() {
		return (float)0.5328749;
	}

	public static double getRate() {
		return 0.5117699817430503;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(0.17260891f, 0.72049946f, "ddmvuw", 0.5717295985502213);
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_iggqbnk1);
    }
        
}
