/*
 * Shows one screen from a layout resource after calling getCount, which ignores its index and
 * always returns the same negative int.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gggyejyke9Activity extends Activity {

	

	public static int getCount(float index) {
		return -1739021217;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCount((float)0.15073252);
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_gggyejyke9);
    }
        
}
