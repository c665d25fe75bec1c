package junk2.wr1.kujepi35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yjvco9Activity extends Activity
    {
    @Override public void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wr1_kujepi35_activity_yjvco9);sendNotice("kuyfjr", "rfxklgxu", false);
		}
	/**
	 * Empty body, so nothing is shown or sent, whatever title, message or flag is given.
	 */
	public static void sendNotice(String title, String message, boolean flag)
		{
		}
	}
