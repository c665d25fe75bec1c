package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Eldcvxf8Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wr1_kujepi35_activity_eldcvxf8);
		}
	public static void showMessage(float level, String message)
		{
		}
	/**
	 * Returns the same double whatever flag, counts or ratio are passed.
	 */
	public static double computeScale(boolean flag, int first, double ratio, int second)
		{
		return 0.570659492939588D;
		}
	public static boolean hasValue(double value, String text)
		{
		return true;
		}
	/**
	 * The result is a fixed negative int, not a count derived from count or time.
	 */
	public static int countItems(int count, long time)
		{
		return -1879104857;
		}
	public static boolean matchesPattern(String pattern, long time, double ratio, int count)
		{
		return false;
		}
	}
