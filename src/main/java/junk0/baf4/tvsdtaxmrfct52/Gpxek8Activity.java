/*
 * Shows one screen from a layout resource. onCreate first calls recordPair, whose empty body keeps
 * no state, and getTitle returns a fixed string whatever the flag.
 */
package junk0.baf4.tvsdtaxmrfct52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gpxek8Activity extends Activity {

	

	public static String getTitle(boolean visible) {
		return "vygaisbto";
	}

	public static void recordPair(long prefix, long position) {
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordPair(2476003842388429450L, 5908840164966292733L);
        setContentView(R.layout.junk0_baf4_tvsdtaxmrfct52_activity_gpxek8);
    }
        
}
