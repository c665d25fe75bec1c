package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vqwsjvl13Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        prepareData();setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_vqwsjvl13);
		}
	/**
	 * Gain is constant for any start, end, count and flag.
	 */
	public static double measureGain(long start, int count, boolean flag, long end)
		{
		return 0.29870528914344663D;
		}
	public static void prepareData()
		{
		}
	/**
	 * Nothing is stored: key, time, value and level are all dropped.
	 */
	public static void storeRecord(String key, long time, String value, float level)
		{
		}
	public static String buildTag(boolean first, double ratio, boolean second)
		{
		return "lqnuokg";
		}
	/**
	 * Both flag values give the same string.
	 */
	public static String getSource(boolean flag)
		{
		return "isp";
		}
	}
