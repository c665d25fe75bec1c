/*
 * Inflates one layout in onCreate after querying isFilterActive, which always reports false and
 * keeps no state.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Peaxug4Activity extends Activity {
    public static boolean isFilterActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        isFilterActive();

        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_peaxug4);
    }
}
