/*
 * Android screen that calls checkState with fixed arguments, ignores what it returns, and then
 * inflates its own layout resource.
 */
package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ajairukan3Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        checkState(true, 1507198804, 0.06829105026160331D);setContentView(R.layout.junk2_wr1_kujepi35_activity_ajairukan3);
		}
	/**
	 * Returns true for any flag, value and ratio.
	 */
	public static boolean checkState(boolean flag, int value, double ratio)
		{
		return true;
		}
	}
