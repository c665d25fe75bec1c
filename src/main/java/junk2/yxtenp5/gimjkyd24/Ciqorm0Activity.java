package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ciqorm0Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        adjustLevel(165874678);setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_ciqorm0);
		}
	/**
	 * The input level is not adjusted: the same negative int is returned for every value.
	 */
	public static int adjustLevel(int level)
		{
		return -1801815066;
		}
	public static long readCounter(double ratio, String text, boolean flag)
		{
		return -1271204893854106911L;
		}
	/**
	 * The hash does not depend on ratio, level or flag, so every sample gives the same value.
	 */
	public static long hashSample(double ratio, float level, boolean flag)
		{
		return 7272956928858987777L;
		}
	}
