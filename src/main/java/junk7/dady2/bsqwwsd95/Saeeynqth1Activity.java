/*
 * Shows one layout on creation after a pending check that returns false for every marker and
 * factor, with no state read or written.
 */
package junk7.dady2.bsqwwsd95;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Saeeynqth1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPendingFlag(5629858828856633924L, 0.7081649f);

        setContentView(R.layout.junk7_dady2_bsqwwsd95_activity_saeeynqth1);
    }

    public static boolean isPendingFlag(long marker, float factor) {
        return false;
    }
}
