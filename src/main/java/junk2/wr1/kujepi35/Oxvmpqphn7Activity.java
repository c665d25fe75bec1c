package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oxvmpqphn7Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wr1_kujepi35_activity_oxvmpqphn7);measureRatio(false, 8.1294465E-1F, 4.2372061141822337E-1D);
		}
	/**
	 * The returned float is constant, and flag, level and ratio are all ignored.
	 */
	public static float measureRatio(boolean flag, float level, double ratio)
		{
		return 0.03733158F;
		}
	}
