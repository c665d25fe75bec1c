package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Upfvfj3Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        combineFlags(true, false, true);setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_upfvfj3);
		}
	/**
	 * The token is the same for any strings, flag or count, null strings included.
	 */
	public static long computeToken(String first, String second, boolean flag, int count)
		{
		return 8118994635967328218L;
		}
	public static float blendLevel(long start, long end, float level, int count)
		{
		return 0.8525051F;
		}
	public static String labelFor(double value)
		{
		return "tgbgpeff";
		}
	/**
	 * No bitwise combining happens: all eight flag patterns yield the same negative int.
	 */
	public static int combineFlags(boolean first, boolean second, boolean third)
		{
		return -1626171981;
		}
	}
