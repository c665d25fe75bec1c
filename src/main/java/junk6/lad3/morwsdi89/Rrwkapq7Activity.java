/*
 * Activity that calls getWindow, which returns the same long for any seed, discards it and then
 * sets its layout.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rrwkapq7Activity extends Activity {
    public static long getWindow(int seed) {
        return 1196252075640775734L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow(778625260);
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_rrwkapq7);
    }
}
