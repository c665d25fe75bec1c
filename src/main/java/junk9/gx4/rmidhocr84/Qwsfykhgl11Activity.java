/*
 * Shows a fixed layout, then calls recordEvent. recordEvent has an empty body, so the strings,
 * rate and flag passed from onCreate are not stored anywhere.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qwsfykhgl11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_qwsfykhgl11);
        recordEvent("geww", "buag", 0.16223636521163332, false);
    }

    public static void recordEvent(java.lang.String label, java.lang.String field, double rate, boolean sent) {
    }
}
