/*
 * Displays a fixed layout on creation and then calls shouldRetry, which returns false for any
 * ratio. countRetries returns a constant and is not called here.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xjoqsnh1Activity extends Activity {
    public static int countRetries(String name, float scale, float other) {
        return 188382306;
    }
    public static boolean shouldRetry(double ratio) {
        return false;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_xjoqsnh1);
        shouldRetry(0.31260432593520104D);
    }
}
