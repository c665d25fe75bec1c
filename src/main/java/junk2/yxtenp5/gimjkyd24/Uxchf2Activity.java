package junk2.yxtenp5.gimjkyd24;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Uxchf2Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        getMaxItems();setContentView(R.layout.junk2_yxtenp5_gimjkyd24_activity_uxchf2);
		}
	/**
	 * The limit is a fixed positive int.
	 */
	public static int getMaxItems()
		{
		return 724908229;
		}
	}
