package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hgfycyu1Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        buildKey(294209012903909855L, 5122659198852350158L, false);setContentView(R.layout.junk2_wr1_kujepi35_activity_hgfycyu1);
		}
	/**
	 * Always yields the same short string, because no input is read.
	 */
	public static String buildKey(long first, long second, boolean flag)
		{
		return "hys";
		}
	}
