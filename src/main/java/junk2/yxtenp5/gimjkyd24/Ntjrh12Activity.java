package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ntjrh12Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        logWarning("rcpudenc", 9.722782E-1F);setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_ntjrh12);
		}
	/**
	 * Empty body, so nothing is written and onCreate goes straight on to set the layout.
	 */
	public static void logWarning(String message, float level)
		{
		}
	/**
	 * Priority is the same negative int for every level and flag.
	 */
	public static int getPriority(int level, boolean flag)
		{
		return -1334718337;
		}
	public static float getRatio()
		{
		return 0.23485786F;
		}
	}
