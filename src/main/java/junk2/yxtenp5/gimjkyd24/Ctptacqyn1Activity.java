package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ctptacqyn1Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_ctptacqyn1);
		}
	/**
	 * Empty body, so time and code are not kept anywhere.
	 */
	public static void recordEvent(long time, int code)
		{
		}
	/**
	 * Returns the same string for any input, and since text is not read, null is accepted.
	 */
	public static String formatHeader(boolean flag, double ratio, String text)
		{
		return "sknphdrs";
		}
	public static String formatLabel(double ratio, String text)
		{
		return "tqkqnarsj";
		}
	/**
	 * The factor is constant for both floats and either flag.
	 */
	public static double getFactor(float first, boolean flag, float second)
		{
		return 0.05901110043037372D;
		}
	}
