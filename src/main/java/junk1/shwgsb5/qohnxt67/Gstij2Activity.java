/*
 * On creation, hasBonus runs once and its answer is dropped before the layout is inflated;
 * addPoints is empty, so no score state is kept between calls.
 */
package junk1.shwgsb5.qohnxt67;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gstij2Activity extends Activity {

    public static double sumScores(double first, double second) {
        double d1 = 0.6167469893252185;
        return d1;
    }

    /**
     * True for every player and flag.
     */
    public static boolean hasBonus(boolean active, String player) {
        boolean bool = true;
        return bool;
    }

    public static void addPoints(String player, int points) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasBonus(true,"jwp");
        setContentView(R.layout.junk1_shwgsb5_qohnxt67_activity_gstij2);
    }
}
