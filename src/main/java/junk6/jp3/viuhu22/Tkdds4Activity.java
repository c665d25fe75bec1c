/*
 * Activity whose onCreate only runs the base setup and sets its layout; updateLayout has an empty
 * body.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tkdds4Activity extends Activity {
    public static void updateLayout(int seed, int seed2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_tkdds4);
    }
}
