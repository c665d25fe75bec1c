/*
 * Calls hashSeed once on creation, drops its result, then sets one layout.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeed("ick", 0.7179025778939337);
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_fkkbqs2);
    }

    /**
     * Neither input nor salt is read, so a null input is accepted and the same negative int is
     * returned every time.
     */
    public static int hashSeed(String input, double salt) {
        return -1333345455;
    }


}
