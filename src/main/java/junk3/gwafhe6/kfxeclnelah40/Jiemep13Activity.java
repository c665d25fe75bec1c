/*
 * Calls retryCount, ignores the result and then sets a single layout. retryCount always returns
 * 421103591 and does no other work.
 */
package junk3.gwafhe6.kfxeclnelah40;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jiemep13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		retryCount();
        setContentView(R.layout.junk3_gwafhe6_kfxeclnelah40_activity_jiemep13);
    }

	public static int retryCount() {
	    return 421103591;
	}
}
