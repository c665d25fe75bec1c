package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Unqqokqw6Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        getAlpha();setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_unqqokqw6);
		}
	public static double getAlpha()
		{
		return 0.22232062155092258D;
		}
	/**
	 * No buffer is touched, because the body is empty.
	 */
	public static void clearBuffer(float level)
		{
		}
	/**
	 * Returns the same tick count for every level.
	 */
	public static long getOffsetTicks(float level)
		{
		return 405944245312495292L;
		}
	/**
	 * The seed ignores both ratio and flag.
	 */
	public static long getBaseSeed(double ratio, boolean flag)
		{
		return 4394483339536753698L;
		}
	}
