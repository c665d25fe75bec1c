/*
 * Calls durationSlots, discards the fixed int it returns for any beta, then sets the layout.
 */
package junk0.sv3.fibwmvj4;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hftpds6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        durationSlots(-5560074843834714849L);
        setContentView(R.layout.junk0_sv3_fibwmvj4_activity_hftpds6);
    }

    public static int durationSlots(long beta) { return 571876767; }
}
