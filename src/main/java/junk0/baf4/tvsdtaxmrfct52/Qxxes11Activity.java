/*
 * Shows one screen from a layout resource after calling getSerial, which ignores its type, locked
 * flag and opacity and returns the same negative long every time.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qxxes11Activity extends Activity {

	

	public static long getSerial(int type, boolean locked, double opacity) {
		return -2169684432595991942L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSerial(-2138552106, false, 0.6620543742666937);
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_qxxes11);
    }
        
}
