/*
 * Shows a single screen from its layout after calling computeRate, which returns the same double
 * whether ready is true or false.
 */
package junk6.vunyw5.eapkugrdvkkjyf69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ujkmdjsxx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(true);
        setContentView(R.layout.junk6_vunyw5_eapkugrdvkkjyf69_activity_ujkmdjsxx3);
    }

    public static double computeRate(boolean ready) {
        return 0.5197768041087468d;
    }
}
