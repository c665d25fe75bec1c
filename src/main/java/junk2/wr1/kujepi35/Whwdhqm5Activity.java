package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Whwdhqm5Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        getBaseTime();setContentView(R.layout.junk2_wr1_kujepi35_activity_whwdhqm5);
		}
	public static long getBaseTime()
		{
		return -2027330362180567765L;
		}
	/**
	 * Reports true for every time and flag.
	 */
	public static boolean isExpired(long time, boolean flag)
		{
		return true;
		}
	/**
	 * Returns a fixed long, and start, end, count and level play no part in it.
	 */
	public static long deriveOffset(float level, int count, long start, long end)
		{
		return 54731876107782998L;
		}
	/**
	 * No scaling is done, so no multiplication can overflow for large times.
	 */
	public static long scaleTime(long time)
		{
		return 9112852266350545121L;
		}
	}
