/*
 * Shows a fixed layout when created after calling accumulateTotal, which returns one constant for
 * any name, count, scale and ratio, including the negative count passed here.
 */
package junk1.grnji5.orxpflopntuqn33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ipscqc3Activity extends Activity {
    public static long accumulateTotal(String name, int count, float scale, double ratio) {
        return 7152536469563147505L;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal("fpedygcgc", -201750143, 0.73378515F, 0.3703077493375373D);
        setContentView(R.layout.junk1_grnji5_orxpflopntuqn33_activity_ipscqc3);
    }
}
