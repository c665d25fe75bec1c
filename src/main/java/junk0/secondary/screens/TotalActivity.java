/*
 * Activity that inflates a fixed layout and then computes a total it does not keep; each helper
 * returns a literal.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_aoeood0);
        // Called after the layout is set; the double it returns is not kept.
        TotalActivity.computeTotal(false, 3114042730241498308L);
    }

    public static long computeStamp(float weight) {
        return 3473787031633121964L;
    }

    public static double computeTotal(boolean flag, long count) {
        return 0.2422607734595439;
    }

    /**
     * The price is not formatted: every value, including NaN or negative ones, gives the same
     * literal string.
     */
    public static String formatPrice(double price) {
        String result = "yyoxwo";
        return result;
    }
}
