/*
 * Calls sendNotice, whose body is empty, and then sets the activity's layout. super.onCreate must
 * run first, as Android requires of every onCreate override.
 */
package junk1.lm7.pyftuosghv27;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ljutxcmk8Activity extends Activity {
    public static void sendNotice(String label, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendNotice("hbbopehqf", 5294346779827383938L);
        setContentView(R.layout.junk1_lm7_pyftuosghv27_activity_ljutxcmk8);
    }
}
