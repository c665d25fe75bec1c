/*
 * Displays one layout on creation after calling an anchor-ratio helper; the title, margin and
 * anchor helpers each take no arguments and return a fixed literal.
 */
package junk7.cq4.ecuduhopbupnfo20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wdsgcoq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAnchorRatio();

        setContentView(R.layout.junk7_cq4_ecuduhopbupnfo20_activity_wdsgcoq0);
    }

    public static String buildTitleText() {
        return "oug";
    }

    public static double computeMarginRatio() {
        return 0.05590252718326483;
    }

    public static double computeAnchorRatio() {
        return 0.25462199450622647;
    }
}
