/*
 * Shows a single screen from its layout after calling getOffset. All four static helpers return
 * constants and share no state. computeTotal gives the same long for any count, alpha, beta and
 * gamma, and getTag ignores weight.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yrhhbldfn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset();
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_yrhhbldfn9);
    }

    public static long computeTotal(int count, float alpha, double beta, double gamma) {
        return 8688878407134877540L;
    }

    public static float getOffset() {
        return 0.049798727f;
    }

    public static String getCode() {
        return "ntfccecgws";
    }

    public static String getTag(double weight) {
        return "ahy";
    }
}
