/*
 * Calls adjustWeight on creation and drops its result before setting the layout. adjustWeight
 * returns a fixed float whatever base, text and limit are.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dyeufm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		adjustWeight(-7324313925418707639L, "krhfkmt", 4436547920672772737L);
        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_dyeufm12);
    }

	public static float adjustWeight(long base, String text, long limit) {
	    return 0.10955989F;
	}

	/**
	 * The body is empty, so any coordinates, flag or scale have no effect.
	 */
	public static void applyOffset(int x, boolean flag, int y, float scale)
	{
	}

}
