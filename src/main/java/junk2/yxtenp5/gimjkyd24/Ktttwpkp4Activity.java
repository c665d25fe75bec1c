package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ktttwpkp4Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        validateEntry(2099464911, 8.780915350205044E-1D, "yal", true);setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_ktttwpkp4);
		}
	/**
	 * Every entry is rejected: false is returned whatever the code, ratio, text or flag.
	 */
	public static boolean validateEntry(int code, double ratio, String text, boolean flag)
		{
		return false;
		}
	public static String getCaption()
		{
		return "rhkgvjr";
		}
	/**
	 * Both flag values select the same string.
	 */
	public static String pickVariant(boolean flag)
		{
		return "ykjmw";
		}
	}
