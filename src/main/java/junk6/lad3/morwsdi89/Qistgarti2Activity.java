/*
 * Activity that calls isFlagged, which always returns false, ignores that answer and sets its
 * layout; applyFlag has an empty body, so it cannot change what isFlagged reports.
 */
package junk6.lad3.morwsdi89;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qistgarti2Activity extends Activity {
    public static void applyFlag(boolean flag) {
    }

    public static boolean isFlagged() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagged();
        setContentView(R.layout.junk6_lad3_morwsdi89_activity_qistgarti2);
    }
}
