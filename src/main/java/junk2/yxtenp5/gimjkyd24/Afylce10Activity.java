package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Afylce10Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        getThreshold();setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_afylce10);
		}
	public static float getThreshold()
		{
		return 0.7952034F;
		}
	/**
	 * Distance is constant for any text, level and flag, null text included, because no argument
	 * is read.
	 */
	public static double measureDistance(String text, float level, boolean flag)
		{
		return 0.06592373418467379D;
		}
	}
