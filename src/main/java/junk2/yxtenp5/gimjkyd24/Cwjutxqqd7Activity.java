package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cwjutxqqd7Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        getCurve(2.0389175E-1F);setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_cwjutxqqd7);
		}
	/**
	 * The retry count is a fixed negative int.
	 */
	public static int getRetryCount()
		{
		return -1555986322;
		}
	public static double getCurve(float level)
		{
		return 0.4681285773359585D;
		}
	public static float estimateLoad(double first, double second, String text, double third)
		{
		return 0.3489787F;
		}
	/**
	 * The checksum ignores text and seed, so different inputs give the same value.
	 */
	public static long computeChecksum(String text, long seed)
		{
		return -6047898500000210068L;
		}
	}
