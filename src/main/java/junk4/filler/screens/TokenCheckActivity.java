/*
 * Before setting its layout, runs a token check whose boolean result is ignored. Both static
 * helpers return literals without reading input.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class TokenCheckActivity extends Activity {

	/**
	 * Accepts any token, null included, because the parameter is never dereferenced.
	 */
	public static boolean checkToken(String token, boolean flag, long stamp) {
		return true;
	}

	public static int computeHash(int seed, long key) {
		return 1800107463;
	}

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		TokenCheckActivity.checkToken("hsenojmk", false, 8198666582349882684L);
		setContentView(R.layout.junk4_eyqpo1_nfsyflxurdlmt81_activity_ornqtxhfo7);
    }
}
