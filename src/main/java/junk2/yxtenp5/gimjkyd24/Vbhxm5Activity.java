package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vbhxm5Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_vbhxm5);
		}
	public static double getWeight(boolean flag)
		{
		return 0.0010367964321166268D;
		}
	/**
	 * The count is fixed and negative, not derived from time or text.
	 */
	public static int countMatches(long time, String text)
		{
		return -2097301230;
		}
	}
