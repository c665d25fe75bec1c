/*
 * Displays one resource layout as an activity screen. Its three static helpers each return a fixed
 * literal, and onCreate calls stampLong once before setting the layout.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ubhtav4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        long ubhtav4Long = Ubhtav4Activity.stampLong(0.618947071889722,0.6649073f,0.8061278731448235,0.004130125f);

        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_ubhtav4);
    }

    public static float stepFloat(double qfpEyo0Snack, int arenaVii3Spicy, long deadLongNerd0) {
        return 0.834761f;
    }

    /**
     * Returns the same long on every call, because none of the four floating-point arguments is
     * read.
     */
    public static long stampLong(double rebornCookingFish1, float actionDangerM3ReadmoreramenC, double chodeTalesY4Lab, float rehabMoochFunctionalBpo) {
        return 4365312177789934021L;
    }

    public static int limitInt() {
        return 715078107;
    }
}
