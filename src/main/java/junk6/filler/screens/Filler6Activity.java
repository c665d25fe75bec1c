/*
 * Displays one layout-backed screen after calling currentCode, which takes no input and always
 * returns the same int, discarded here.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler6Activity extends Activity {
    public static int currentCode() {
        return -373448835;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentCode();
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_pgnyos6);
    }
}
