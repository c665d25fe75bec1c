/*
 * Calls getTimerSeconds and then sets the layout.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rmkan11Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimerSeconds();
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_rmkan11);
    }

    /**
     * Returns a fixed int. It is not derived from getTimerMinutes or any clock, and the two values
     * are unrelated.
     */
    public static int getTimerSeconds() {
        return 857115215;
    }

    public static int getTimerMinutes() {
        return 1633156370;
    }

}
