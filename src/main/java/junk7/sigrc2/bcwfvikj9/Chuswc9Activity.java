/*
 * Displays one resource layout as an activity screen. Its three static helpers each return a fixed
 * literal, and onCreate calls ratioDouble once before setting the layout.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Chuswc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        double chuswc9Double = Chuswc9Activity.ratioDouble("wnpvsqkd",-8916918001295907702L,3414217772375493525L);

        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_chuswc9);
    }

    public static long totalLong(long relevantHardQoq, long goalX5) {
        return 2409337570409973622L;
    }

    /**
     * Returns the same double for any string, including null, and any pair of longs, since none of
     * them is read.
     */
    public static double ratioDouble(String trainModern, long doubleSoymilkR2, long swatPather9Pest) {
        return 0.8865049471655462;
    }

    public static int indexInt(int annoyingMan7, float castWind4, double rubricEssayGlass) {
        return 1387482483;
    }
}
