package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ueoiyte4Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        lookupCode(-1077604021, "ptyeslj");setContentView(R.layout.junk2_wr1_kujepi35_activity_ueoiyte4);
		}
	public static boolean isLoaded()
		{
		return false;
		}
	public static long getTimestamp(boolean flag)
		{
		return 8235692170003121439L;
		}
	/**
	 * The same int comes back for any code and text.
	 */
	public static int lookupCode(int code, String text)
		{
		return 847111146;
		}
	/**
	 * The class has no fields and this body is empty, so there is nothing for it to reset.
	 */
	public static void resetState()
		{
		}
	/**
	 * Score is fixed and negative for all three floats and any count.
	 */
	public static int scoreValue(float first, float second, float third, int count)
		{
		return -564052426;
		}
	}
