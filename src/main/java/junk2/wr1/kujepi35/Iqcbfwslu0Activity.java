package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Iqcbfwslu0Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        sumTotal(1613635239, 1377611285, 0.5593542455587978D, 1236672892786289636L);setContentView(R.layout.junk2_wr1_kujepi35_activity_iqcbfwslu0);
		}
	public static boolean isEmpty()
		{
		return false;
		}
	/**
	 * Nothing is added up: a fixed long is returned, so no overflow can occur whatever the inputs.
	 */
	public static long sumTotal(int first, int second, double ratio, long base)
		{
		return 3234329291362005022L;
		}
	/**
	 * Returns the same negative long for any text, null included, so no parse error is possible.
	 */
	public static long parseId(String text)
		{
		return -9207400148363495446L;
		}
	}
