/*
 * An activity whose onCreate only sets its layout. Its single helper, probeGain, takes no input
 * and returns a fixed float.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ociyk5Activity extends Activity {
    public static float probeGain() {
        return 0.46525818f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_ociyk5);
    }
}
