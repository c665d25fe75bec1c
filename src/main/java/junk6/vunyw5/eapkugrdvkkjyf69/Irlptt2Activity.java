/*
 * Shows a single screen from its layout after calling isHidden. isHidden and isFlagged both return
 * false for any input, so neither can change what the screen shows.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Irlptt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHidden();
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_irlptt2);
    }

    public static boolean isHidden() {
        return false;
    }

    public static boolean isFlagged(double factor, long offset) {
        return false;
    }
}
