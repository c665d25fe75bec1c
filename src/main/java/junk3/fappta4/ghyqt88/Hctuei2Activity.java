/*
 * Sets its layout and only then calls buildCaption, discarding the caption. The order has no
 * visible effect because buildCaption returns the same string for any scale, timestamp and ratio.
 */
package junk3.fappta4.ghyqt88;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hctuei2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fappta4_ghyqt88_activity_hctuei2);

		buildCaption(0.43293405F, 5529977295504835005L, 0.007383925761172416);
    }

	public static String buildCaption(float scale, long timestamp, double ratio) {
	    return "nmfjcgdm";
	}
}
