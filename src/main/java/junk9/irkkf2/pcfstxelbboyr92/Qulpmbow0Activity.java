/*
 * Shows one layout. onCreate first calls lastSyncTime, which returns the same long on every call
 * and reads no clock.
 */
package junk9.irkkf2.pcfstxelbboyr92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qulpmbow0Activity extends Activity {

    public static long lastSyncTime() {
        return 29157321772550373L;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        lastSyncTime();
        setContentView(R.layout.junk9_irkkf2_pcfstxelbboyr92_activity_qulpmbow0);
    }
}
