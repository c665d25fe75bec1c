/*
 * Inflates one layout after calling a span helper whose long result is thrown away; the helper
 * returns a constant.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rrgsalpym7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeSpan reads none of its arguments and has no side effects, so dropping its result
        // leaves the screen unchanged.
        computeSpan(-4480699718363400656L, 0.77844065f, -1381545558);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_rrgsalpym7);
    }


    public static long computeSpan(long addressGather, float fatherHope, int uncleSnow) {
        return 1538829790422435205L;
    }

}
