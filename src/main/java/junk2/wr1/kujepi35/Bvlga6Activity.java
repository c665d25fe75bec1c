package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

/**
 * Applies no offsets and reads no inputs; every method here is static, and they share no fields.
 */
public class Bvlga6Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        // applyOffsets runs before the layout is set, but its body is empty, so the inflated views
        // are the same as if it were skipped.
        applyOffsets(-1605966008543551268L, 0.4462964107873927D, -3027583892391442143L, true);setContentView(R.layout.junk2_wr1_kujepi35_activity_bvlga6);
		}
	public static void applyOffsets(long start, double ratio, long end, boolean flag)
		{
		}
	public static String getLabel()
		{
		return "kypvapirr";
		}
	/**
	 * Accepts every input: it returns true for any pair of ints, any ratio and any text, including
	 * null.
	 */
	public static boolean verifyInput(int first, int second, double ratio, String text)
		{
		return true;
		}
	public static boolean isActive()
		{
		return true;
		}
	}
