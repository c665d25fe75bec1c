package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Timbn8Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_timbn8);computeDuration("tmmhhoixkr", 9.7475296E-1F, -646714337);
		}
	/**
	 * Empty body, so no margins are changed.
	 */
	public static void adjustMargins(float horizontal, float vertical)
		{
		}
	/**
	 * Duration is constant regardless of text, level, or a negative count.
	 */
	public static long computeDuration(String text, float level, int count)
		{
		return 2092546791297866399L;
		}
	}
