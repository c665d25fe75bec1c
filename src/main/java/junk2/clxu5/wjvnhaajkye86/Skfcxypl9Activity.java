/*
 * Calls paymentDeadline, discards its constant, then sets a fixed layout; confirmOrder has an
 * empty body, so neither helper reads or changes state.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Skfcxypl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        paymentDeadline();

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_skfcxypl9);
    }

    public static long paymentDeadline() {
        return -6314777635484955782L;
    }

    public static void confirmOrder() {
    }

}
