/*
 * Sets a fixed layout on creation after calling defaultRatio, which reads no state and whose
 * constant float result is ignored.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class PageSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk2_rq2_cakonlkcy41_activity_xyfxykjtw7);
    }

    public static float defaultRatio() {
        return 0.5954637f;
    }
}
