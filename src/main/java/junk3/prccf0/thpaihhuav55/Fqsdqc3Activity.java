/*
 * Calls readHomeLimit once, then sets the activity's layout; readHomeLimit takes no input and
 * returns the same int on every call.
 */
package junk3.prccf0.thpaihhuav55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fqsdqc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readHomeLimit();
        setContentView(R.layout.junk3_prccf0_thpaihhuav55_activity_fqsdqc3);
    }

    public static int readHomeLimit() {
        return 1953919582;
    }
}
