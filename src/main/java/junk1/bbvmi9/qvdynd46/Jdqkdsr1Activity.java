/*
 * Shows a fixed layout on creation after calling validateToken, which, like loadSeed, returns a
 * constant no matter what it is passed.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jdqkdsr1Activity extends Activity {
    public static long loadSeed() {
        return 4526248388567261858L;
    }
    public static boolean validateToken(long token, boolean enabled, long seed) {
        return true;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is dropped, so onCreate always continues to setContentView.
        validateToken(8096071379323953836L, true, -4625965319859273768L);
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_jdqkdsr1);
    }
}
