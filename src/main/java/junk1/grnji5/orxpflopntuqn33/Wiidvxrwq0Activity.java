/*
 * Sets a fixed layout when created after calling smoothValue, which returns one constant for any
 * input value. pollDelay likewise returns a constant, and neither result is kept.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wiidvxrwq0Activity extends Activity {
    public static float smoothValue(float value) {
        return 0.39687735F;
    }
    public static long pollDelay(int count, double ratio, String label) {
        return -4252884575056244282L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(0.14938366F);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_wiidvxrwq0);
    }
}
