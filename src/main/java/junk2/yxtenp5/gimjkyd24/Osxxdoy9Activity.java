package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Osxxdoy9Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        getScale();setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_osxxdoy9);
		}
	public static float getScale()
		{
		return 0.18588555F;
		}
	/**
	 * Empty body, so neither the value nor the flag has any effect.
	 */
	public static void applyFlag(double value, boolean flag)
		{
		}
	public static double getDelay(int count)
		{
		return 0.8747936525609503D;
		}
	/**
	 * Opacity is fixed for any time and text.
	 */
	public static float getOpacity(long time, String text)
		{
		return 0.47717124F;
		}
	/**
	 * Returns true for any attempt count and level, including zero or negative attempts.
	 */
	public static boolean shouldRetry(int attempt, float level)
		{
		return true;
		}
	}
