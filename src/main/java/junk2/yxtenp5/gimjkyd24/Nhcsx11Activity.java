package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nhcsx11Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_nhcsx11);findOffset("xoc");
		}
	/**
	 * The offset is a constant, not a position searched for in text.
	 */
	public static long findOffset(String text)
		{
		return -707315157998811616L;
		}
	/**
	 * Empty body, so message and level are dropped.
	 */
	public static void logWarning(String message, float level)
		{
		}
	public static String describeValue(float value)
		{
		return "ukoquyqsh";
		}
	/**
	 * Reports false for every range, even one where low is below high.
	 */
	public static boolean isWithinRange(float low, int count, boolean flag, float high)
		{
		return false;
		}
	}
