/*
 * Calls hasRating, which always returns true, ignores that result, and then sets a fixed layout
 * when the screen is created.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xlkkocidn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasRating();

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_xlkkocidn3);
    }

    public static boolean hasRating() {
        return true;
    }

}
